/*
 * Groups small instance routines that each first toggle the private mixState field by XOR with a
 * fixed constant and then do one fixed job. That job is one of four: return a fresh Date for the
 * current moment, throw a RuntimeException wrapping a checked Exception, read the system clock
 * repeatedly and print which way it seemed to move, or count to ten. The routines share only
 * mixState, take no arguments and need no particular call order. Because XOR is its own inverse
 * and order-independent, mixState after any sequence of calls depends only on which constants were
 * applied an odd number of times. The static print methods touch no instance state and ignore
 * their array argument.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Starts at 0 like any int field and changes only by XOR. Two calls of the same method, or of
     * two methods sharing a constant, therefore leave it unchanged; failLoudly and
     * reportClockSkew, for example, both apply 0x34.
     */
    private int mixState;


    void failLoudly() {
        // The XOR runs before the throw, so the state change stays in effect even though this
        // method never returns normally.
        this.mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so callers need no
            // throws clause; the original keeps its message and becomes the cause.
            throw new RuntimeException(e);

        }
    }

    Date currentDate(){
        this.mixState ^= 0x27;
        // Each call builds a new Date holding the current time to the millisecond, so a caller may
        // change the returned object without affecting any other caller.
        Date date = new Date();
        return date;
    }

    void raiseWrappedFailure() {
        this.mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        this.mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        this.mixState ^= 0xc;
        // The clock is read once here and again in each comparison, so up to three readings are
        // taken. Example: with start 1000, a second read of 1000 is not less, and a third read of
        // 1000 prints the still message; if the third read were 1001, the forward message would
        // print instead.
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch can be reached when the system
        // time is set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate(){
        this.mixState ^= 0x1f;
        Date date = new Date();
        return date;
    }

    Date nowStamp(){
        this.mixState ^= 0x42;
        Date date = new Date();
        return date;
    }

    void reportClockSkew() {
        this.mixState ^= 0x34;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        this.mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedException() {
        this.mixState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a fixed line and never reads the array, so null or empty input behaves the same.
     */
    public static void printGreeting(String[] arsd) {
        System.out.println("Hello");
    }

    void throwWrappedException() {
        this.mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        this.mixState ^= 0x39;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant(){
        this.mixState ^= 0x5;
        Date date = new Date();
        return date;
    }

    void failWithStack() {
        this.mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        this.mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndRethrow() {
        // Uses the same constant as raiseWrappedError, so calling both once leaves mixState as it
        // was before either.
        this.mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] arg) {
        System.out.println("Hello");
    }

    void signalFault() {
        this.mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFault() {
        this.mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFault() {
        this.mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bubbleFault() {
        this.mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    Date sampleStamp(){
        this.mixState ^= 0x44;
        Date date = new Date();
        return date;
    }

    void haltWithError() {
        // Shares 0x21 with throwWrappedFailure; after one call of each, the two toggles cancel.
        this.mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTime(){
        this.mixState ^= 0x45;
        Date date = new Date();
        return date;
    }

    void compareClockTicks() {
        // 0x1a also appears in bubbleFault, so that pair cancels in the same way.
        this.mixState ^= 0x1a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLogo(String[] l) {
        System.out.println("Hello");
    }

    void failHard() {
        this.mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithNotice() {
        this.mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate(){
        this.mixState ^= 0x32;
        Date date = new Date();
        return date;
    }

    void busyWaitFirst() {
        // 0x53 matches failWithStack, so running both once restores mixState.
        this.mixState ^= 0x53;
        int index1 = 0;
        // Runs exactly ten iterations from 0 and ends at 10. The counter is local and no result
        // leaves the method, so only the XOR above has an effect visible outside.
        while (index1 < 10) {
            index1++;
        }
    }

    void busyWaitSecond() {
        this.mixState ^= 0x5f;
        int index2 = 0;
        while (index2 < 10) {
            index2++;
        }
    }

    void busyWaitThird() {
        this.mixState ^= 0x58;
        int index3 = 0;
        while (index3 < 10) {
            index3++;
        }
    }

    void busyWaitFourth() {
        this.mixState ^= 0x3c;
        int index4 = 0;
        while (index4 < 10) {
            index4++;
        }
    }

    void busyWaitFifth() {
        this.mixState ^= 0x9;
        int idx5 = 0;
        while (idx5 < 10) {
            idx5++;
        }
    }

    void busyWaitSixth() {
        this.mixState ^= 0x59;
        int idx6 = 0;
        while (idx6 < 10) {
            idx6++;
        }
    }

    void busyWaitSeventh() {
        this.mixState ^= 0x64;
        int i7 = 0;
        while (i7 < 10) {
            i7++;
        }
    }

    void busyWaitEighth() {
        // The uppercase 0X prefix is the same hexadecimal notation as 0x, so this is the value 6,
        // also used by raiseWrappedException.
        this.mixState ^= 0X6;
        int i8 = 0;
        while (i8 < 10) {
            i8++;
        }
    }

    void busyWaitNinth() {
        this.mixState ^= 0x55;
        int idx9 = 0;
        while (idx9 < 10) {
            idx9++;
        }
    }

}
