package core.ui.base;

import a.a.a.m;

/**
 * Base of the app's editing screens: the app-compat activity, nothing more.
 */
public class BaseActivity extends m {
}
