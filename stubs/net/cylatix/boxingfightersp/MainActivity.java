// Stand-in for the game's own activity, which the splash hands on to: the game is not in
// these files and is not rebuilt here. It shows nothing.
package net.cylatix.boxingfightersp;

import android.app.Activity;

public class MainActivity extends Activity {
}
