/*
 * Empty subclass of BaseTask; all of its behavior comes from BaseTask.
 */
package com.jaldeto.rewardmore.common.core;

import app.ui.BaseTask;

public final class MyGlideModule extends BaseTask {
}
