/*
 * A contract with no members, which MainRepositoryImpl implements.
 */
package com.braritia.devicedashboard.data.repository.info

interface MainRepository
