/*
 * Collects small no-argument probes that each first XOR the shared int accumulator with a fixed
 * constant and then do one job. That job is one of four: count down ten empty loop steps, return a
 * new Date, compare clock reads and print a verdict, or throw an unchecked exception wrapping a
 * checked one. Since XOR undoes itself and commutes, the accumulator after any run of calls
 * depends only on which methods ran an odd number of times, never on their order. The static
 * printers touch no state, and no method needs another to be called first.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeProbeOne {
    /**
     * Starts at 0 for each new instance, as any int field does, and changes only by XOR; for
     * example spinLoopC then currentDateA gives 0^23 = 23, then 23^83 = 68, and a second spinLoopC
     * gives 68^23 = 83.
     */
    private int accumulator;

    void spinLoopC() { int i = 10; accumulator ^= 23;
			 // Runs i through 10, 9, ..., 1 and stops at 0, giving ten iterations with an empty
			 // body, so nothing but the XOR by 23 outlasts the call.
			 for (;i > 0; --i);
    }

    /**
     * Each call builds a distinct Date from the clock at construction, so two calls return
     * different objects even inside one millisecond.
     */
    Date currentDateA() { accumulator ^= 83; return new Date(); }

    void checkClockG() {
	accumulator ^= 13;
        // One baseline read is kept; each test below makes its own fresh read, so the second test
        // compares a later instant than the first.
        long current = System.currentTimeMillis();
        // A read below the baseline happens only if the wall clock is set back; with baseline
        // 1000, a next read of 1000 prints the still message while 1001 falls through to the
        // forward message.
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failRuntimeO() {
	accumulator ^= 58;
	// The XOR above has already taken effect; then a checked Exception with message Failed is
	// thrown, caught at once and rethrown as a RuntimeException carrying it as cause, so this
	// method never returns normally and callers need no throws clause.
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void failRuntimeG() {
	accumulator ^= 34;
	// Same throw-and-rewrap path with constant 34; a caller can reach the inner Exception and its
	// Failed message through getCause.
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void failRuntimeK() {
	accumulator ^= 74;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockC() {
	accumulator ^= 79;
        long current = System.currentTimeMillis();
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spinLoopA() {
	int i = 10; accumulator ^= 30;
	for (;i > 0; --i)
	    ;
    }

    void failRuntimeA() {
	accumulator ^= 21;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDateB() { accumulator ^= 47; return new Date(); }

    void checkClockA() {
	accumulator ^= 45;
        long current = System.currentTimeMillis();
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failRuntimeE() {
	accumulator ^= 37;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoopF() {
	int i = 10; accumulator ^= 8;
	for (;i > 0; --i)
	    ;
    }

    void failRuntimeD() {
	accumulator ^= 42;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockF() {
	accumulator ^= 41;
        long current = System.currentTimeMillis();
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateD() { accumulator ^= 31; return new Date(); }

    void failRuntimeH() {
	accumulator ^= 12;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockH() {
	accumulator ^= 95;
        long current = System.currentTimeMillis();
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockB() {
	accumulator ^= 99;
        long current = System.currentTimeMillis();
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateC() { accumulator ^= 32; return new Date(); }

    Date currentDateE() { accumulator ^= 2; return new Date(); }

    void failRuntimeC() {
	accumulator ^= 25;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static and ignoring args, it reads no instance state; it has main's parameter list but not
     * its name, so the JVM will not start a program here.
     */
    public static void printHelloE(String[] args) {
	    System.out.println("Hello");
    }

    void failRuntimeJ() {
	accumulator ^= 88;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockE() {
	accumulator ^= 56;
        long current = System.currentTimeMillis();
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failRuntimeI() {
	accumulator ^= 49;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloB(String[] args) {
	    System.out.println("Hello");
    }

    void failRuntimeF() {
	accumulator ^= 65;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockD() {
	accumulator ^= 50;
        long current = System.currentTimeMillis();
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failRuntimeM() {
	accumulator ^= 80;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoopD() { int i = 10; accumulator ^= 54;
			 for (;i > 0; --i);
    }

    void spinLoopB() { int i = 10; accumulator ^= 44;
			 for (;i > 0; --i);
    }

    /**
     * XOR by 13, the same constant checkClockG uses, so running both once leaves the accumulator
     * where it began.
     */
    void spinLoopE() { int i = 10; accumulator ^= 13;
			 for (;i > 0; --i);
    }

    public static void printHelloC(String[] args) {
	    System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
	    System.out.println("Hello");
    }

    void failRuntimeB() {
	accumulator ^= 3;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloA(String[] args) {
	    System.out.println("Hello");
    }

    void failRuntimeL() {
	accumulator ^= 60;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void failRuntimeN() {
	// Constant 2 matches currentDateE, so one call of each cancels out in the accumulator.
	accumulator ^= 2;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloF(String[] args) {
	    System.out.println("Hello");
    }

}
