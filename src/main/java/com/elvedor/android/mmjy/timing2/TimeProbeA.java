/*
 * Each instance method first XORs its own constant into the private mixValue and then does one
 * fixed thing: it samples the wall clock and prints which way time seemed to move, returns a new
 * Date, throws a wrapped exception, or runs an empty loop. The static methods only print a
 * greeting. mixValue is the only state the methods share, and every XOR runs before the rest of
 * its method, so even the throwing methods leave it changed. Because XOR is self-inverse and
 * order-free, the field ends up as the XOR of every constant applied an odd number of times,
 * whatever order the calls came in.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeProbeA {
    /**
     * Starts at 0 as an int field default. Applying the same constant twice restores the earlier
     * value, e.g. 0 ^ 0x46 ^ 0x46 = 0.
     */
    private int mixValue;

    void checkClockDirection() {
        mixValue ^= 0x46;
        long startTime = System.currentTimeMillis();
        // Each condition makes its own currentTimeMillis call, so up to three readings are taken.
        // currentTimeMillis follows system clock adjustments, so this branch fires only if the
        // clock was stepped back between the first and second reading.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new Date() captures the current time at construction, and each call returns a distinct
     * mutable instance. A caller that changes it with setTime affects only that object.
     */
    Date dateFresh() {
        mixValue ^= 0x63;
        Date date = new Date();
        return date;}

    void checkClockSteady() {
        mixValue ^= 0x2b;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is thrown and caught inside the same try, then
     * wrapped so callers need no throws clause. getCause() returns the original "Failed"
     * exception, and the wrapper's message becomes that cause's toString(), "java.lang.Exception:
     * Failed".
     */
    void rethrowSnag() {
        // Runs before the throw, so 0x34 stays applied even though the call ends in an exception.
        // checkClockDrift applies the same 0x34, so calling both methods leaves the field as it
        // was.
        mixValue ^= 0x34;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        mixValue ^= 0x5b;
        try{
        throw new Exception("Failed");
    }
    catch(Exception e)
    {
        throw new RuntimeException(e);
    }
    }

    /**
     * Static, so it cannot reach mixValue. args is never read, so any array, or null, gives the
     * same single Hello line.
     */
    public static void printGreeting(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    void checkClockTick() {
        mixValue ^= 0x35;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        mixValue ^= 0x5e;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    void rethrowCause() {
        // With rethrowCause (7) and checkClockSkew (0x15), 0x07 ^ 0x15 = 0x12. That is
        // rethrowProblem's constant, so calling all three from 0 returns the field to 0.
        mixValue ^= 7;
        try{
        throw new Exception("Failed");
    }
    catch(Exception e)
    {
        throw new RuntimeException(e);
    }
    }

    void checkClockSkew() {
        mixValue ^= 0x15;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPing(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    void checkClockJitter() {
        mixValue ^= 2;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowError() {
        mixValue ^= 0x29;
        try{
        throw new Exception("Failed");
    }
    catch(Exception e)
    {
        throw new RuntimeException(e);
    }
    }

    /**
     * Starting from 0, dateFresh (0x63) followed by this method (0x21) leaves 0x63 ^ 0x21 = 0x42.
     */
    Date dateLatch() {
        mixValue ^= 0x21;
        Date date = new Date();
        return date;}

    void wrapCause() {
        mixValue ^= 3;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    void rethrowIssue() {
        mixValue ^= 0x5a;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void rethrowProblem() {
        mixValue ^= 0x12;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    void wrapProblem() {
        mixValue ^= 0x25;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    Date dateStamp() {
        mixValue ^= 0x24;
        Date date = new Date();
        return date;}

    void checkClockAdvance() {
        mixValue ^= 0x59;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    public static void printMessage(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    Date dateSnapshot() {
        mixValue ^= 0x47;
        Date date = new Date();
        return date;}

    Date dateNow() {
        mixValue ^= 0x2f;
        Date date = new Date();
        return date;}

    public static void printLine(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    /**
     * Shares 0x2b with checkClockSteady, so one call of each cancels out regardless of order or of
     * the exception thrown here.
     */
    void rethrowFault() {
        mixValue ^= 0x2b;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        mixValue ^= 0x56;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        mixValue ^= 0x28;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixValue ^= 0x34;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPause() {
        mixValue ^= 0x3c;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is an empty statement and i is local, so the ten iterations leave nothing
     * behind. The XOR of 0x2d is the method's only lasting effect.
     */
    void spinLoop() {
        mixValue ^= 0x2d;
        for(int i=0; i<10; i++)
        {
            ;
        }
    }

    void spinCount() {
        mixValue ^= 0x4c;
        for(int i=0; i<10; i++)
        {
            ;
        }
    }

    void spinTen() {
        mixValue ^= 0x52;
        for(int i=0; i<10; i++)
        {
            ;
        }
    }

    void spinWait() {
        mixValue ^= 0x2a;
        for(int i=0; i<10; i++)
        {
            ;
        }
    }

    void spinRound() {
        mixValue ^= 0x60;
        for(int i=0; i<10; i++)
        {
            ;
        }
    }

    void spinPass() {
        // After spinLoop (0x2d) on a zeroed field, this gives 0x2d ^ 0x57 = 0x7a. Calling spinLoop
        // again leaves 0x57.
        mixValue ^= 0x57;
        for(int i=0; i<10; i++)
        {
            ;
        }
    }
}
