package com.bravevan.model;

import java.io.Serializable;

/**
 * Settings sent with a supplier list.
 */
public class SupplierSettingModel implements Serializable {
    public int delayReport;
}
