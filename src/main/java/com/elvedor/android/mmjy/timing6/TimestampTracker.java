/*
 * Keeps one private int that almost every instance method changes by XOR with its own fixed mask.
 * After that change, each method does one of four things: returns a fresh Date of the current
 * moment, prints which way the millisecond clock seemed to move, throws an unchecked exception
 * wrapping a checked one, or runs an empty ten-step loop. No shown method reads the int back or
 * needs another method to run first, so calls can come in any order. The int's value depends only
 * on which masks were applied an odd number of times. The static methods touch no state and print
 * one fixed greeting.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimestampTracker {
    /**
     * Starts at 0 as an int field. XOR with a mask undoes itself, so 0 ^ 24 = 24 and 24 ^ 24 = 0,
     * and call order never changes the final value.
     */
    private int checksum;


    Date getCurrentTime() {

        // Mask 24 here, so two calls of getCurrentTime leave the field as it was.
        this.checksum ^= 24;
        // Builds a new Date on each call, holding the system time to the millisecond, so a caller
        // may change it without affecting any other result.
        return new Date();
    }


    Date getStartTime() {
        this.checksum ^= 60;
        return new Date();
    }

    void throwFailure() {
        // The mask is applied before the throw, so the toggle stays in effect even though this
        // method never returns normally.
        this.checksum ^= 57;
        try {
            // A checked Exception cannot leave a method that has no throws clause, so it is caught
            // below and rethrown unchecked. getCause() on the RuntimeException gives back this
            // Exception with its Failed message.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public static void showWelcome(final String[] args) {
        // Ignores args and reads no instance state. Its signature matches main, but the name
        // differs, so the JVM never starts the program here.
        System.out.println("Hello");
    }

    void raiseError() {
        this.checksum ^= 97;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        this.checksum ^= 92;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        this.checksum ^= 22;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getEndTime() {
        this.checksum ^= 84;
        return new Date();
    }


    public static void greetUser(final String[] args) {
        System.out.println("Hello");
    }

    Date getLastTime() {
        this.checksum ^= 86;
        return new Date();
    }

    void triggerFault() {

        this.checksum ^= 36;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltRun() {
        // Mask 17 is also used by breakPipeline, so one call of each leaves the field unchanged: 5
        // ^ 17 = 20, then 20 ^ 17 = 5.
        this.checksum ^= 17;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }


    void forceFailure() {

        this.checksum ^= 15;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getNextTime() {
        this.checksum ^= 88;
        return new Date();
    }



    void breakPipeline() {
        this.checksum ^= 17;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    void checkClockDrift() {
        this.checksum ^= 83;
        // Takes one reading, then each condition below reads the clock again, so the two tests
        // compare against different samples. With tick 1000, a first re-read of 1000 fails the
        // less-than test, a second re-read of 1001 fails the equality test, and the forward
        // message prints.
        final long tick = System.currentTimeMillis();
        // Can be true only if the wall clock is set back between reads, because currentTimeMillis
        // follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void verifyClockMonotonic() {
        this.checksum ^= 58;
        final long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    Date getElapsedTime() {
        // Returns the current moment, not a difference between two readings. Its mask 74 is shared
        // with stopWithError, so one call of each cancels out.
        this.checksum ^= 74;
        return new Date();
    }

    void auditClock() {
        this.checksum ^= 64;
        final long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
public static void logGreeting(final String[] args) {
        System.out.println("Hello");
    }

   
    public static void displayHello(final String[] args) {
        System.out.println("Hello");
    }

    void testTimeFlow() {
        // Mask 75 matches getBootTime, so a call of each restores the field.
        this.checksum ^= 75;
        final long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

   
    public static void outputWelcome(final String[] args) {
        System.out.println("Hello");
    }

    
    Date getBootTime() {
        this.checksum ^= 75;
        return new Date();
    }

   
    void failOnStart() {
        this.checksum ^= 49;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    Date getSampleTime() {
        this.checksum ^= 100;
        return new Date();
    }

   
    Date getWallTime() {
        this.checksum ^= 11;
        return new Date();
    }

    
    Date getUpdateTime() {
        this.checksum ^= 62;
        return new Date();
    }

    
    void stopWithError() {
        this.checksum ^= 74;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditElapsed() {
        // Uses mask 57, the same as throwFailure, so the two toggles cancel.
        this.checksum ^= 57;
        final long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    void faultOnExit() {
        this.checksum ^= 76;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   void monitorTicks() {
        this.checksum ^= 16;
        final long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
public static void announceStart(final String[] args) {
        System.out.println("Hello");
    }
void traceTime() {
        // Mask 88 equals the one in getNextTime.
        this.checksum ^= 88;
        final long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

void idleWait() {
        this.checksum ^= 91;
        // The loop body is empty, so this method returns nothing and its only effect is the XOR
        // above. The same holds for the three loop methods that follow.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        this.checksum ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        this.checksum ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        // Mask 35 is not reused elsewhere in this class, so a single call always leaves a visible
        // change in the field.
        this.checksum ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

}
