package com.braritia.devicedashboard.model.data.local.database.dependencies;

/**
 * Маркерный интерфейс
 */
public interface Dependency {}
