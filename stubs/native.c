/* Stand-in for the game's native libraries, libcocos2dcpp.so and libgameui.so, built by
 * cocos2d-x's native toolchain: the engine is not rebuilt. Built empty, so that the activity's
 * System.loadLibrary calls find a library to load. */
int diahazard_native_stand_in;
