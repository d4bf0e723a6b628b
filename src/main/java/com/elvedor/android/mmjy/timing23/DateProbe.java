/*
 * Every instance method XORs a fixed constant into the one int field and then does a single thing:
 * it returns a Date for the current instant, throws a wrapped exception, prints how the clock
 * moved across three reads, or runs an empty ten-step loop. The static methods print "Hello" and
 * ignore their argument. No method calls another, and none needs a call order. Since XOR with the
 * same constant twice cancels out, the field's value depends only on which methods ran an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class DateProbe 
{    
    // Flipped by each method; nothing reads it.
    private int mixMaskOne = 0;
    /**
     * Builds a new Date from the current clock on each call, so every caller gets its own object.
     * With the field at 0, this call leaves 0x4b, and a second call XORs it back to 0.
     */
    Date readDate() { mixMaskOne ^= 0x4b; return new Date();}

    Date readDateSecond() { mixMaskOne ^= 0x5; return new Date();}

    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * callers need no throws clause. The method never returns normally, and the XOR has already
     * run when it throws.
     */
    void failWrapped() { 
    mixMaskOne ^= 0x6; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    Date readDateThird() { mixMaskOne ^= 0x23; return new Date();}

    Date readDateFourth() { mixMaskOne ^= 0x50; return new Date();}

    Date readDateFifth() { mixMaskOne ^= 0x5e; return new Date();}

    /**
     * Static, so it neither reads nor changes the field; args is never touched, so null is
     * accepted.
     */
    public static void printHello(String[] args){ System.out.println("Hello");}

    Date readDateSixth() { mixMaskOne ^= 0x1e; return new Date();}

    /**
     * Prints exactly one line per call. start is read first, then each test reads the clock again,
     * so the equality test compares against a later read than the less-than test.
     */
    void checkClock() {
    mixMaskOne ^= 0x31; 
		
		long start = System.currentTimeMillis();

		// currentTimeMillis follows the wall clock, so a system clock change between the reads can
		// make the reread smaller and take this branch.
		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else {
			// Reached when the first reread is not below start and the second is not equal to it.
			// For example, with start at 1000, rereads of 1000 then 1001 land here even though the
			// first reread showed no movement.
			System.out.println("Ok, time still moving forward");
		}
    }

    public static void printHelloSecond(String[] args){ System.out.println("Hello");}

    Date readDateSeventh() { mixMaskOne ^= 0x5d; return new Date();}

    void failWrappedSecond() { 
    mixMaskOne ^= 0x2e; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    void failWrappedThird() { 
    mixMaskOne ^= 0x5c; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    void failWrappedFourth() { 
    mixMaskOne ^= 0x30; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    public static void printHelloThird(String[] args){ System.out.println("Hello");}

    public static void printHelloFourth(String[] args){ System.out.println("Hello");}

    void failWrappedFifth() { 
    mixMaskOne ^= 0x1f; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockSecond() {
    mixMaskOne ^= 0x1a; 
		
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}
    }

    public static void printHelloFifth(String[] args){ System.out.println("Hello");}

    public static void printHelloSixth(String[] args){ System.out.println("Hello");}

    public static void printHelloSeventh(String[] args){ System.out.println("Hello");}

    Date readDateEighth() { mixMaskOne ^= 0x63; return new Date();}

    void failWrappedSixth() { 
    mixMaskOne ^= 0x61; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    Date readDateNinth() { mixMaskOne ^= 0x62; return new Date();}

    void checkClockThird() {
    mixMaskOne ^= 0x37; 
		
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}
    }

    public static void printHelloEighth(String[] args){ System.out.println("Hello");}

    void checkClockFourth() {
    mixMaskOne ^= 0x3f; 
		
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}
    }

    public static void printHelloNinth(String[] args){ System.out.println("Hello");}

    public static void printHelloTenth(String[] args){ System.out.println("Hello");}

    Date readDateTenth() { mixMaskOne ^= 0x39; return new Date();}

    void checkClockFifth() {
    mixMaskOne ^= 0x46; 
		
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing, so the XOR on the field is its
     * only lasting effect.
     */
    void spinLoop() {
    mixMaskOne ^= 0x45; for(int i=0; i<10; i++) { }}

    void spinLoopSecond() {
    mixMaskOne ^= 0x4; for(int i=0; i<10; i++) { }}

    void spinLoopThird() {
    mixMaskOne ^= 0x57; for(int i=0; i<10; i++) { }}

    void spinLoopFourth() {
    mixMaskOne ^= 0xd; for(int i=0; i<10; i++) { }}

    void spinLoopFifth() {
    mixMaskOne ^= 0x22; for(int i=0; i<10; i++) { }}

    void spinLoopSixth() {
    mixMaskOne ^= 0x30; for(int i=0; i<10; i++) { }}

    void spinLoopSeventh() {
    mixMaskOne ^= 0x31; for(int i=0; i<10; i++) { }}

    void spinLoopEighth() {
    mixMaskOne ^= 0x24; for(int i=0; i<10; i++) { }}

    void spinLoopNinth() {
    mixMaskOne ^= 0x23; for(int i=0; i<10; i++) { }}

}
