/*
 * Instance methods that each flip bits of the private state field with XOR and then either return
 * a new Date for now, compare two or three millisecond clock reads and print one of three lines,
 * throw a RuntimeException that wraps a checked Exception, or run an empty ten-step loop.
 * Repeating a constant cancels it, so state depends only on the odd or even count of each
 * constant, not on call order. Static print methods sit alongside and use neither state nor args.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockSampler {
    /**
     * Starts at 0. Example: breakError throws but leaves 0x32, and checkFlowRate then gives
     * 0x32^0x55 = 0x67.
     */
    private int state;

    /**
     * Always throws RuntimeException with the Exception "Failed" as cause, after state has been
     * flipped.
     */
    void breakError() { state ^= 0x32; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Every comparison calls currentTimeMillis afresh, so which branch runs depends on two
     * different later readings of the clock.
     */
    void checkFlowRate() { state ^= 0x55; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    /**
     * Returns a new Date for each call, so results from separate calls never share an object.
     */
    Date currentInstant() { state ^= 0x44; return new Date(); }
    /**
     * Needs no instance; args is ignored.
     */
    public static void printSplash(String[] args) { System.out.println("Hello"); }
    void raiseError() { state ^= 0x10; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void failWithError() { state ^= 0x0f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void wrapFault() { state ^= 0x45; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Shares 0x3a with holdCycles, so these two cancel.
     */
    Date obtainInstant() { state ^= 0x3a; return new Date(); }
    void propagateError() { state ^= 0x5a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printPreamble(String[] args) { System.out.println("Hello"); }
    Date readInstant() { state ^= 0x1d; return new Date(); }
    public static void printFooter(String[] args) { System.out.println("Hello"); }
    void escalateError2() { state ^= 0x15; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Shares 0x01 with busyCycles; a caught failure here plus one busyCycles call leave state as
     * before.
     */
    void rethrowError() { state ^= 0x01; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void verifyFlowRate() { state ^= 0x40; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    void signalFault() { state ^= 0x07; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date fetchInstant() { state ^= 0x4e; return new Date(); }
    /**
     * Same constant as lingerCycles; each undoes the other's flip.
     */
    Date latestInstant() { state ^= 0x29; return new Date(); }
    void checkTimeOrder() { state ^= 0x04; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    void abortError() { state ^= 0x35; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date generateInstant2() { state ^= 0x31; return new Date(); }
    Date sampleInstant() { state ^= 0x08; return new Date(); }
    Date recordInstant() { state ^= 0x3b; return new Date(); }
    Date generateInstant() { state ^= 0x64; return new Date(); }
    void probeTimeOrder() { state ^= 0x2d; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    Date pickInstant() { state ^= 0x63; return new Date(); }
    public static void printCredits(String[] args) { System.out.println("Hello"); }
    Date takeInstant() { state ^= 0x42; return new Date(); }
    /**
     * Shares 0x50 with nothing else in this class, so only a second haltError call clears that
     * flip.
     */
    void haltError() { state ^= 0x50; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void settleCycles() { state ^= 0x2a; for (int i = 0; i < 10; i++) {} }
    void pauseCycles() { state ^= 0x61; for (int i = 0; i < 10; i++) {} }
    /**
     * Uses the same constant as settleCycles, so calling both leaves state unchanged.
     */
    void stallCycles() { state ^= 0x2a; for (int i = 0; i < 10; i++) {} }
    void idleCycles() { state ^= 0x56; for (int i = 0; i < 10; i++) {} }
    void lingerCycles() { state ^= 0x29; for (int i = 0; i < 10; i++) {} }
    void rotateCycles() { state ^= 0x3c; for (int i = 0; i < 10; i++) {} }
    void spinCycles() { state ^= 0x4b; for (int i = 0; i < 10; i++) {} }
    void holdCycles() { state ^= 0x3a; for (int i = 0; i < 10; i++) {} }
    void takeTimeBurn() { state ^= 0x5f; for (int i = 0; i < 10; i++) {} }
    /**
     * The loop body is empty; only the XOR of 0x01 remains after the call.
     */
    void busyCycles() { state ^= 0x01; for (int i = 0; i < 10; i++) {} }
	/**
	 * A fresh Date is built per call, so the returned value reflects the time of this call, not of
	 * an earlier one.
	 */
	Date nextStamp(){
		state ^= 4;

		return new Date();
	}
	/**
	 * The equality branch compares time1 against a third reading, not the one the less-than test
	 * used. For example, reads of 500, 500 and 501 print "moving forward", while reads of 500, 501
	 * and 502 print the same.
	 */
	void checkClockWobble(){
		state ^= 85;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Ignores its argument and only writes to standard output.
	 */
	public static void showSalute(String[] args){
		System.out.println("Hello");
	}
	/**
	 * The throw is caught immediately and wrapped, so the method ends every time with a
	 * RuntimeException whose cause carries "Failed".
	 */
	void raiseIssue(){
		state ^= 99;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date getStamp(){
		state ^= 94;

		return new Date();
	}
	public static void sendHello(String[] args){
		System.out.println("Hello");
	}
	void forceCrash(){
		state ^= 60;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void writeHello(String[] args){
		System.out.println("Hello");
	}
	Date stampNow(){
		state ^= 69;

		return new Date();
	}
	public static void printBanner(String[] args){
		System.out.println("Hello");
	}
	public static void greetUser(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting(String[] args){
		System.out.println("Hello");
	}
	Date sampleStamp(){
		state ^= 89;

		return new Date();
	}
	public static void sayGreeting(String[] args){
		System.out.println("Hello");
	}
	public static void logNotice(String[] args){
		System.out.println("Hello");
	}
	void checkClockFreeze(){
		state ^= 23;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFault(){
		state ^= 71;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date holdDate(){
		state ^= 50;

		return new Date();
	}
	void checkClockPace(){
		state ^= 16;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void abortFault(){
		state ^= 13;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHello(String[] args){
		System.out.println("Hello");
	}
	void checkClockRunning(){
		state ^= 81;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void emitHello(String[] args){
		System.out.println("Hello");
	}
	void checkClockSkew(){
		state ^= 92;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date readStamp(){
		state ^= 94;

		return new Date();
	}
	Date pickDate(){
		state ^= 87;

		return new Date();
	}
	public static void announceHello(String[] args){
		System.out.println("Hello");
	}
	Date readDate(){
		state ^= 6;

		return new Date();
	}
	Date pickStamp(){
		state ^= 87;

		return new Date();
	}
	public static void displayHello(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Runs exactly ten increments, whatever the current state value.
	 */
	void spinRound(){
		state ^= 49;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void spinTicks(){
		state ^= 62;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void holdRound(){
		state ^= 11;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void waitRound(){
		state ^= 98;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void idleRound(){
		state ^= 62;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void stallRound(){
		state ^= 30;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void burnRound(){
		state ^= 40;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void coolRound(){
		state ^= 76;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void throttleRound(){
		state ^= 35;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void tickRound(){
		state ^= 59;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
}
