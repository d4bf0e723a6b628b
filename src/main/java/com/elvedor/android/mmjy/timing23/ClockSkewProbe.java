/*
 * Each instance method XORs its own constant into the private int field and then does one fixed
 * action: it returns a fresh Date, throws a RuntimeException wrapping a checked Exception, prints
 * a line comparing three clock reads, or spins an empty ten-step loop. The static methods only
 * print "Hello". There is no call order, and no method depends on another's result. XOR undoes
 * itself, so readDate then readDateFourth leaves 0x4 ^ 0x5 = 0x1 in a field that started at 0.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockSkewProbe 
{    
    // Flipped by each method; nothing reads it.
    private int mixMaskThree = 0;
    /**
     * Takes start from the wall clock and rereads it inside each condition, so at most two more
     * reads happen and the branches compare against different instants. Exactly one message
     * reaches standard output.
     */
    void checkClock() {
    mixMaskThree ^= 0x25; 
		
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
     * Never returns normally: the checked Exception is caught and rethrown as the cause of a
     * RuntimeException, so callers see an unchecked exception whose cause carries the message
     * "Failed".
     */
    void failWrapped() { 
    mixMaskThree ^= 0x1d; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Static and ignores args, so it runs without an instance and leaves every field untouched.
     */
    public static void printHello(String[] args){ System.out.println("Hello");}

    Date readDate() { mixMaskThree ^= 0x4; return new Date();}

    /**
     * Its 0x15 matches checkClockEighth, so one call of each returns the field to its earlier
     * value.
     */
    void failWrappedSecond() { 
    mixMaskThree ^= 0x15; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    Date readDateSecond() { mixMaskThree ^= 0x27; return new Date();}

    Date readDateThird() { mixMaskThree ^= 0x33; return new Date();}

    Date readDateFourth() { mixMaskThree ^= 0x5; return new Date();}

    public static void printHelloSecond(String[] args){ System.out.println("Hello");}

    public static void printHelloThird(String[] args){ System.out.println("Hello");}

    void failWrappedThird() { 
    // Shares 0x50 with checkClockNinth; running both is the same as running neither as far as the
    // field goes.
    mixMaskThree ^= 0x50; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockSecond() {
    mixMaskThree ^= 0x1a; 
		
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

    void checkClockThird() {
    mixMaskThree ^= 0x3a; 
		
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

    Date readDateFifth() { mixMaskThree ^= 0x59; return new Date();}

    void checkClockFourth() {
    mixMaskThree ^= 0x3b; 
		
		long start = System.currentTimeMillis();

		// Taken only if system time is set back between the two reads; with start at 1000, a
		// reread of 999 lands here.
		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}
    }

    Date readDateSixth() { mixMaskThree ^= 0x64; return new Date();}

    void failWrappedFourth() { 
    mixMaskThree ^= 0x9; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    void failWrappedFifth() { 
    mixMaskThree ^= 0x2b; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockFifth() {
    mixMaskThree ^= 0x47; 
		
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start){
			// Needs the second reread to equal start, even though the first reread was taken
			// before it; start 1000 with rereads of 1000 and 1000 prints this.
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}
    }

    void failWrappedSixth() { 
    mixMaskThree ^= 0x5f; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    Date readDateSeventh() { mixMaskThree ^= 0x2e; return new Date();}

    Date readDateEighth() { mixMaskThree ^= 0x40; return new Date();}

    void checkClockSixth() {
    mixMaskThree ^= 0x42; 
		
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

    void checkClockSeventh() {
    mixMaskThree ^= 0x62; 
		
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

    Date readDateNinth() { mixMaskThree ^= 0x57; return new Date();}

    void checkClockEighth() {
    mixMaskThree ^= 0x15; 
		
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

    void failWrappedSeventh() { 
    mixMaskThree ^= 0x39; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockNinth() {
    mixMaskThree ^= 0x50; 
		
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

    Date readDateTenth() { mixMaskThree ^= 0x49; return new Date();}

    void failWrappedEighth() { 
    mixMaskThree ^= 0x1e; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    Date readDateEleventh() { mixMaskThree ^= 0x2d; return new Date();}

    /**
     * Its 0x3 combined with spinLoopFifth's 0x2 leaves 0x1, the same as readDate followed by
     * readDateFourth.
     */
    Date readDateTwelfth() { mixMaskThree ^= 0x3; return new Date();}

    public static void printHelloFourth(String[] args){ System.out.println("Hello");}

    /**
     * Ten empty passes with i from 0 to 9; nothing is returned, so the field change is the only
     * effect.
     */
    void spinLoop() {
    mixMaskThree ^= 0x14; for(int i=0; i<10; i++) { }}

    void spinLoopSecond() {
    mixMaskThree ^= 0x2a; for(int i=0; i<10; i++) { }}

    void spinLoopThird() {
    mixMaskThree ^= 0x29; for(int i=0; i<10; i++) { }}

    void spinLoopFourth() {
    mixMaskThree ^= 0x23; for(int i=0; i<10; i++) { }}

    void spinLoopFifth() {
    mixMaskThree ^= 0x2; for(int i=0; i<10; i++) { }}

    void spinLoopSixth() {
    mixMaskThree ^= 0x22; for(int i=0; i<10; i++) { }}

    /**
     * The XOR runs before the loop, so the field changes on every call regardless of the loop.
     */
    void spinLoopSeventh() {
    mixMaskThree ^= 0x9; for(int i=0; i<10; i++) { }}

}
