/*
 * Activity that adds nothing to Capacitor's BridgeActivity and inherits all its behavior.
 */
package com.renrolin.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
