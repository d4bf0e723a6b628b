/*
 * Each instance method first XORs a fixed constant into the private int field. It then returns a
 * Date for now, throws a RuntimeException wrapping a checked Exception, prints one line on how the
 * clock moved across three reads, or runs an empty ten-pass loop; the static methods print
 * "Hello". No method calls another or depends on call order. Because XOR is its own inverse, the
 * field's value depends only on which methods ran an odd number of times: checkClock then readDate
 * gives 0x41 ^ 0x58 = 0x19.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockJitterProbe 
{    
    // Flipped by each method; nothing reads it.
    private int mixMaskTwo = 0;
    /**
     * start is read once and each test takes a fresh read, so the less-than and equality tests may
     * see different instants. The final else means exactly one line is printed per call.
     */
    void checkClock() {
    mixMaskTwo ^= 0x41; 
		
		long start = System.currentTimeMillis();

		// Reachable only if the wall clock is set back between the two reads, since
		// currentTimeMillis follows system time.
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
     * Returns a new Date for the moment of the call; every readDate variant differs only in the
     * constant it XORs in.
     */
    Date readDate() { mixMaskTwo ^= 0x58; return new Date();}

    public static void printHello(String[] args){ System.out.println("Hello");}

    Date readDateSecond() { mixMaskTwo ^= 0x49; return new Date();}

    /**
     * The catch turns the checked Exception into an unchecked one that carries it as the cause, so
     * the method always throws and never returns. The XOR has already happened when it does.
     */
    void failWrapped() { 
    mixMaskTwo ^= 0x5; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Uses the same constant 0x23 as failWrappedThird, so one call to each, with the exceptions
     * caught, leaves the field where it started.
     */
    void failWrappedSecond() { 
    mixMaskTwo ^= 0x23; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockSecond() {
    mixMaskTwo ^= 0x38; 
		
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

    void failWrappedThird() { 
    mixMaskTwo ^= 0x23; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    void failWrappedFourth() { 
    mixMaskTwo ^= 0x33; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    Date readDateThird() { mixMaskTwo ^= 0x48; return new Date();}

    public static void printHelloSecond(String[] args){ System.out.println("Hello");}

    Date readDateFourth() { mixMaskTwo ^= 0x5d; return new Date();}

    void failWrappedFifth() { 
    mixMaskTwo ^= 0x30; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    Date readDateFifth() { mixMaskTwo ^= 0x1e; return new Date();}

    Date readDateSixth() { mixMaskTwo ^= 0x50; return new Date();}

    /**
     * Shares 0x22 with readDateNinth, so calling both cancels out: 0x22 ^ 0x22 = 0.
     */
    Date readDateSeventh() { mixMaskTwo ^= 0x22; return new Date();}

    Date readDateEighth() { mixMaskTwo ^= 0xc; return new Date();}

    /**
     * The constant 0x60 also appears in failWrappedEighth and checkClockEighth. Any two of those
     * three calls cancel, and all three together leave 0x60 set.
     */
    void checkClockThird() {
    mixMaskTwo ^= 0x60; 
		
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

    public static void printHelloThird(String[] args){ System.out.println("Hello");}

    Date readDateNinth() { mixMaskTwo ^= 0x22; return new Date();}

    public static void printHelloFourth(String[] args){ System.out.println("Hello");}

    void failWrappedSixth() { 
    mixMaskTwo ^= 0x3a; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    Date readDateTenth() { mixMaskTwo ^= 0xd; return new Date();}

    void failWrappedSeventh() { 
    mixMaskTwo ^= 0x27; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    void failWrappedEighth() { 
    mixMaskTwo ^= 0x60; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    void failWrappedNinth() { 
    mixMaskTwo ^= 0x4; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    void failWrappedTenth() { 
    mixMaskTwo ^= 0x6; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockFourth() {
    mixMaskTwo ^= 0x26; 
		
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

    void checkClockFifth() {
    mixMaskTwo ^= 0x4f; 
		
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

    void checkClockSixth() {
    mixMaskTwo ^= 0x3f; 
		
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
    mixMaskTwo ^= 0x13; 
		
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

    void failWrappedEleventh() { 
    mixMaskTwo ^= 0x4a; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e); } }

    Date readDateEleventh() { mixMaskTwo ^= 0x57; return new Date();}

    public static void printHelloFifth(String[] args){ System.out.println("Hello");}

    void checkClockEighth() {
    mixMaskTwo ^= 0x60; 
		
		long start = System.currentTimeMillis();

		// As in the other checks, with start at 1000, rereads of 1000 then 1000 print the middle
		// message, while rereads of 1000 then 1001 fall to the final branch.
		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}
    }

    void checkClockNinth() {
    mixMaskTwo ^= 0x1a; 
		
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
     * Loops ten times, i from 0 to 9, doing nothing; it returns nothing, so the field change is
     * its only effect.
     */
    void spinLoop() {
    mixMaskTwo ^= 0x1b; for(int i=0; i<10; i++) { }}

    void spinLoopSecond() {
    mixMaskTwo ^= 0x56; for(int i=0; i<10; i++) { }}

    void spinLoopThird() {
    mixMaskTwo ^= 0x4; for(int i=0; i<10; i++) { }}

    void spinLoopFourth() {
    mixMaskTwo ^= 0x48; for(int i=0; i<10; i++) { }}

}
