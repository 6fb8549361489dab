/*
 * Implements the member-less MainRepository and adds no members of its own.
 */
package com.braritia.devicedashboard.data.repository.info

import android.content.Context

class MainRepositoryImpl(context: Context) : MainRepository
