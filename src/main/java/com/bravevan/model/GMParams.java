package com.bravevan.model;

import java.io.Serializable;

/**
 * GroMore parameters sent with a supplier list; none is read.
 */
public class GMParams implements Serializable {
}
