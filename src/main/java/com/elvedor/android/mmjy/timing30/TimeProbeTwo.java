/*
 * Holds the same four kinds of probe in a separate class, with its own accumulator and its own set
 * of XOR constants: ten-step empty countdowns, fresh Date getters, clock-comparison printers and
 * methods that always end in a RuntimeException. Every instance method toggles the accumulator
 * before doing anything else, so the toggle stands even when the method throws. Calls share
 * nothing but that field, and the order of calls never changes its final value.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeProbeTwo {
    /**
     * Independent of the other probe classes' fields; for example spinLoopN (77) then currentDateA
     * (81) leaves 77^81 = 28, and repeating both returns it to 0.
     */
    private int accumulator;

    void failRuntimeA() {
	accumulator ^= 17;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoopN() { int i = 10; accumulator ^= 77;
			 // The test i > 0 fails once i reaches 0, so exactly ten empty passes run.
			 for (;i > 0; --i);
    }

    Date currentDateA() { accumulator ^= 81; return new Date(); }

    void spinLoopG() { int i = 10; accumulator ^= 59;
			 for (;i > 0; --i);
    }

    void checkClockA() {
	accumulator ^= 39;
        long current = System.currentTimeMillis();
        // Reads that fall in the same millisecond take the still branch; the forward message
        // appears only once the clock ticks between the baseline and the read that is compared.
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failRuntimeB() {
	accumulator ^= 31;
	// Wrapping in RuntimeException lets this throw leave a method that has no throws clause; the
	// Failed Exception stays reachable as the cause.
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void failRuntimeC() {
	accumulator ^= 84;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoopD() {
	int i = 10; accumulator ^= 97;
	for (;i > 0; --i)
	    ;
    }

    /**
     * XOR by 3 flips only the two lowest bits, so this call changes the accumulator's parity and
     * the bit above it and nothing else.
     */
    void spinLoopL() { int i = 10; accumulator ^= 3;
			 for (;i > 0; --i);
    }
    
    void spinLoopM() {
	int i = 10; accumulator ^= 75;
	for (;i > 0; --i)
	    ;
    }

    Date currentDateB() { accumulator ^= 98; return new Date(); }

    void failRuntimeD() {
	accumulator ^= 14;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoopE() { int i = 10; accumulator ^= 90;
			 for (;i > 0; --i);
    }

    /**
     * Returns nothing and reports only on standard output, one of three lines per call.
     */
    void checkClockB() {
	accumulator ^= 87;
        long current = System.currentTimeMillis();
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spinLoopH() { int i = 10; accumulator ^= 100;
			 for (;i > 0; --i);
    }

    void checkClockC() {
	accumulator ^= 58;
        long current = System.currentTimeMillis();
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateC() { accumulator ^= 94; return new Date(); }

    void checkClockD() {
	accumulator ^= 27;
        long current = System.currentTimeMillis();
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failRuntimeE() {
	accumulator ^= 33;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoopI() {
	int i = 10; accumulator ^= 16;
	for (;i > 0; --i)
	    ;
    }

    void failRuntimeF() {
	accumulator ^= 26;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockE() {
	accumulator ^= 93;
        long current = System.currentTimeMillis();
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateD() { accumulator ^= 76; return new Date(); }

    public static void printHelloA(String[] args) {
	    System.out.println("Hello");
    }

    void spinLoopF() { int i = 10; accumulator ^= 80;
			 for (;i > 0; --i);
    }

    void checkClockF() {
	accumulator ^= 6;
        long current = System.currentTimeMillis();
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockG() {
	accumulator ^= 43;
        long current = System.currentTimeMillis();
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateE() { accumulator ^= 21; return new Date(); }

    /**
     * Writes Hello to standard output and ignores args, which may be null or empty without effect.
     */
    public static void printHelloB(String[] args) {	    System.out.println("Hello");    }

    void failRuntimeG() {
	// The change by 7 is not undone when the exception leaves, because it is applied before the
	// throw.
	accumulator ^= 7;
	try { throw new Exception("Failed"); }
	catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockH() {
	accumulator ^= 62;
        long current = System.currentTimeMillis();
        if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloE(String[] args) {
	    System.out.println("Hello");
    }

    /**
     * Toggles bits by 96 and returns a new Date; calling it twice yields two separate Dates and
     * leaves the accumulator unchanged.
     */
    Date currentDateG() { accumulator ^= 96; return new Date(); }

    public static void printHelloC(String[] args) {
	    System.out.println("Hello");
    }

    void spinLoopJ() { int i = 10; accumulator ^= 50;
			 for (;i > 0; --i);
    }

    void spinLoopB() { int i = 10; accumulator ^= 85;
			 for (;i > 0; --i);
    }

    public static void printHelloF(String[] args) {	    System.out.println("Hello");    }

    void spinLoopC() { int i = 10; accumulator ^= 44;
			 for (;i > 0; --i);
    }

    void spinLoopK() { int i = 10; accumulator ^= 36;
			 for (;i > 0; --i);
    }

    /**
     * Last of the Date getters, XOR by 65; a caller may change the returned Date without affecting
     * later calls, since each call makes a new object.
     */
    Date currentDateF() { accumulator ^= 65; return new Date(); }
}
