package com.welmera.ant;

/**
 * SmartUnit ANT task
 * 
 */
public class SmartUnit extends SmartUnitBase {
	// see SmartUnitBase.java
}
