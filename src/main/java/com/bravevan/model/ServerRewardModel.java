package com.bravevan.model;

import java.io.Serializable;

/**
 * Server-side reward settings sent with a supplier list; none is read.
 */
public class ServerRewardModel implements Serializable {
}
