package com.braritia.devicedashboard.data.wifi;

import androidx.lifecycle.s;

import com.braritia.devicedashboard.data.model.info.InfoItem;

import g.p;
import g.s.d_2;

import java.util.List;

/**
 * Pairs an observable list of InfoItem rows with a call that reloads that list.
 */
public interface UserRepository {

    // обсервить список
    s<List<InfoItem>> observeUsers();

    //получить новые данные
    Object refreshUsers(d_2<? super p> continuation);

}
