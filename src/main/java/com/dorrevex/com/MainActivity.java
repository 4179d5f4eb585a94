package com.dorrevex.com;

import com.getcapacitor.BridgeActivity;

// Klasa główna aplikacji.
// Nie musimy tutaj nic pisać – Capacitor robi wszystko sam.
public class MainActivity extends BridgeActivity {}
