/*
 * A plain helper class whose instance methods each XOR a fixed constant into a private checksum,
 * then return a new Date, compare clock reads, throw, or run an empty ten-step loop; its static
 * methods only print "Hello". None of the methods calls another, so they can be called in any
 * order. The XOR makes the final value depend only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeHelper3 {
    /**
     * Private to each instance and starts at 0. checkTimeDrift and raiseWarn both use 9, so
     * calling both leaves it at 0, and checkTimeBackward with getMoment (84 each) also cancel.
     */
    private int checksum;
	/**
	 * Returns a freshly allocated Date for the moment of the call; the caller may mutate it
	 * without affecting later calls.
	 */
	Date getStamp()
	{ 
		checksum ^= 26; 
		return new Date();
	}

	public static void sayHello(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Samples the clock into startTime, then takes a new sample for each test, so exactly one
	 * message prints per call, but which one depends on timing between reads.
	 */
	void checkTimeForward()
	{ 
		checksum ^= 67; 
		long startTime = System.currentTimeMillis();
		// True only when the wall clock moves back between samples, for example when the device
		// clock is adjusted.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getClock()
	{ 
		checksum ^= 68; 
		return new Date();
	}

	Date getInstant()
	{ 
		checksum ^= 47; 
		return new Date();
	}

	public static void greetWorld(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
	 * "Failed". The catch always runs because the try block cannot complete normally.
	 */
	void raiseError()
	{ 
		checksum ^= 74; 
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeBackward()
	{ 
		checksum ^= 84; 
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting(String[] args)
	{
		System.out.println("Hello");
	}

	public static void showGreeting(String[] args)
	{
		System.out.println("Hello");
	}

	public static void greetUser(String[] args)
	{
		System.out.println("Hello");
	}

	void checkTimeStill()
	{ 
		checksum ^= 70; 
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void announceHello(String[] args)
	{
		System.out.println("Hello");
	}

	void checkTimeSkew()
	{ 
		checksum ^= 53; 
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void displayHello(String[] args)
	{
		System.out.println("Hello");
	}

	Date getMoment()
	{ 
		checksum ^= 84; 
		return new Date();
	}

	void checkTimeJump()
	{ 
		checksum ^= 5; 
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printWelcome(String[] args)
	{
		System.out.println("Hello");
	}

	void checkTimeDrift()
	{ 
		checksum ^= 9; 
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTodayDate()
	{ 
		checksum ^= 12; 
		return new Date();
	}

	Date getNowStamp()
	{ 
		checksum ^= 72; 
		return new Date();
	}

	void checkTimeSync()
	{ 
		checksum ^= 92; 
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeTick()
	{ 
		checksum ^= 73; 
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFault()
	{ 
		checksum ^= 96; 
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void showWelcome(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printMessage(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printBanner(String[] args)
	{
		System.out.println("Hello");
	}

	void raiseWarn()
	{ 
		checksum ^= 9; 
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ten empty iterations over a local counter; the XOR above is the only lasting effect.
	 */
	void idleBrief()
	{ 
		checksum ^= 57; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	void waitShortly()
	{ 
		checksum ^= 49; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	void idleCycle()
	{ 
		checksum ^= 63; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	void burnCycles()
	{ 
		checksum ^= 5; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	void stallLoop()
	{ 
		checksum ^= 61; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	void delayTen()
	{ 
		checksum ^= 29; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	void pauseTen()
	{ 
		checksum ^= 95; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	/**
	 * spinOnce uses 1, so two calls toggle the lowest bit of checksum and back: 0 becomes 1, then
	 * 0 again.
	 */
	void spinOnce()
	{ 
		checksum ^= 1; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	void spinTwice()
	{ 
		checksum ^= 69; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	void spinThrice()
	{ 
		checksum ^= 16; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	void waitLong()
	{ 
		checksum ^= 47; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

	/**
	 * 54 is also the constant FillerActivity.pauseBriefly uses, but the two classes hold separate
	 * checksum fields, so their updates never cancel.
	 */
	void idleLong()
	{ 
		checksum ^= 54; 
		for (int i = 0; i < 10; i++) {
			// Do nothing!
		}
	}

}
