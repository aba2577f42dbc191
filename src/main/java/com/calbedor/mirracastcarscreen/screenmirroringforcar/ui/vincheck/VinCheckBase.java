/*
 * Empty abstract class with no fields or methods of its own.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.vincheck;

public abstract class VinCheckBase {}
