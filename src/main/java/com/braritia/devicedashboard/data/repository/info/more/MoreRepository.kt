/*
 * Declares no members, so it names a type and nothing more.
 */
package com.braritia.devicedashboard.data.repository.info.more

interface MoreRepository
