/*
 * Holds a set of independent no-argument routines. Each one first XORs a fixed constant into the
 * private int scrambleKey and then does one small thing: it reads the wall clock and prints how
 * the readings compare, runs an empty ten-step loop, builds a Date for the current instant, or
 * throws a RuntimeException that wraps a checked Exception. The static methods print Hello and
 * ignore their argument. No method calls another, so they can run in any order. The only shared
 * state is scrambleKey, which ends as the XOR of every constant applied, whatever order the calls
 * came in.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class FillerHelper {

    // Toggled by every instance method; never read.
    private int scrambleKey;

    void checkClockStep() {
        // XOR is its own inverse, so applying 32 twice restores the field. Starting from 0,
        // checkClockStep gives 32 and a following warmUp gives 32 ^ 94 = 126. The two tests below
        // each take a fresh clock reading, so a later read than the one used by < decides between
        // the equal and forward branches. The less-than branch can run only if the wall clock is
        // set back between reads.
        scrambleKey ^= 32; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void warmUp() {
        scrambleKey ^= 94;
        // The trailing semicolon is the whole loop body, so the loop only steps i from 0 to 9 and
        // has no other effect.
        for(int i = 0; i < 10; i++);
    }
    void busyWait() {
        scrambleKey ^= 36;
        for(int i = 0; i < 10; i++);
    }
    void checkTimeOrder() {
        scrambleKey ^= 84; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void checkClockDrift() {
        scrambleKey ^= 47; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date getUtcDate() {
        // Each call allocates a new Date set to the current time, so two results are distinct
        // objects even when their millisecond values match.
        scrambleKey ^= 44; return new Date();
    }
    void countToTen() {
        scrambleKey ^= 73;
        for(int i = 0; i < 10; i++);
    }
    void raiseWrapped() {
        scrambleKey ^= 82;
        // Always ends by throwing. The checked Exception is caught at once and rethrown as the
        // cause of an unchecked RuntimeException, so callers need no throws clause. The XOR above
        // has already been applied when it escapes.
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }
    void runSpinCycle() {
        scrambleKey ^= 11;
        for(int i = 0; i < 10; i++);
    }
    void pauseLoop() {
        // pauseLoop, failWithCause and burnCycles all use 42, so calling any two of them leaves
        // scrambleKey as it was.
        scrambleKey ^= 42;
        for(int i = 0; i < 10; i++);
    }
    void failWithCause() {
        scrambleKey ^= 42;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }
    void checkClockSkew() {
        scrambleKey ^= 75; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date getLocalDate() {
        scrambleKey ^= 16; return new Date();
    }
    void spinLoop() {
        scrambleKey ^= 12;
        for(int i = 0; i < 10; i++);
    }
    void checkClockOffset() {
        scrambleKey ^= 52; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date getCurrentDate() {
        scrambleKey ^= 18; return new Date();
    }
    void abortWithError() {
        scrambleKey ^= 62;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }
    Date getStartDate() {
        scrambleKey ^= 95; return new Date();
    }
    void rethrowFailure() {
        scrambleKey ^= 50;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }
    Date getSystemDate() {
        scrambleKey ^= 81; return new Date();
    }
    void failFast() {
        scrambleKey ^= 19;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }
    Date getEndDate() {
        scrambleKey ^= 43; return new Date();
    }
    Date getTodayDate() {
        scrambleKey ^= 65; return new Date();
    }
    void idleLoop() {
        scrambleKey ^= 63;
        for(int i = 0; i < 10; i++);
    }
    void failOnce() {
        scrambleKey ^= 89;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }
    Date getUpdatedDate() {
        scrambleKey ^= 15; return new Date();
    }
    Date getModifiedDate() {
        scrambleKey ^= 29; return new Date();
    }
    void burnCycles() {
        scrambleKey ^= 42;
        for(int i = 0; i < 10; i++);
    }
    Date getExpiryDate() {
        scrambleKey ^= 44; return new Date();
    }
    /**
     * Prints Hello and never reads args, so null is accepted; the other static one-liners below
     * behave the same way.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    void throwWrappedFailure() {
        scrambleKey ^= 96;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }
    void failQuietly() {
        scrambleKey ^= 17;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }
    Date getReleaseDate() {
        scrambleKey ^= 22; return new Date();
    }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    void tickLoop() {
        scrambleKey ^= 60;
        for(int i = 0; i < 10; i++);
    }
    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void greet(String[] args) { System.out.println("Hello"); }
    public static void sayHelloOnce(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwice(String[] args) { System.out.println("Hello"); }
}
