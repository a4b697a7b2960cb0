package a.a.a;

import android.app.Activity;

/**
 * Stand-in for the shrunk app-compat activity base class: a plain Activity, nothing more.
 */
public class m extends Activity {
}
