/*
 * Implements the memberless interface with no state and no behaviour.
 */
package com.braritia.devicedashboard.data.repository.info.more

class MoreRepositoryImpl : MoreRepository
