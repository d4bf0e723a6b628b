/*
 * Supplies current-time Date values and a set of side routines that all update one private int,
 * sampleState, by XOR with a fixed constant before doing their work. The Date methods create and
 * return a new Date each time, and the abort methods always end by throwing a RuntimeException
 * around a checked Exception. The report methods take two or three clock readings and print one of
 * three lines, and the idle methods count to ten. Calls can come in any order, and the static
 * print methods ignore both state and argument.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class DateSampler2 {
    /**
     * Because XOR is self-inverse, pairs sharing a constant cancel: reportTickSkew and
     * reportTickLag both use 0x33, so running each once leaves sampleState unchanged.
     */
    private int sampleState;

    void abortWithError() {
        // The toggle precedes the throw and is not undone in the catch, so it remains applied
        // after the exception leaves.
        this.sampleState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here, since the method has no normal return path. The wrapped
            // exception's getCause returns the Exception thrown above.
            throw new RuntimeException(e);
        }
    }

    Date sampleCurrentDate(){
        this.sampleState ^= 0x55;
        // new Date() reads the current time at construction, so the value reflects the moment of
        // this call, not of any earlier sample.
        Date date = new Date();
        return date;
    }

    Date sampleStartDate(){
        this.sampleState ^= 0x5;
        Date date = new Date();
        return date;
    }

    /**
     * Prints the fixed greeting; the array is not read, so its length and contents do not matter.
     */
    public static void printBreak(String[] arrn) {
        System.out.println("Hello");
    }

    void reportTickGap() {
        this.sampleState ^= 0x45;
        // startTime is taken first, and each branch condition reads the clock again. Example: with
        // start 2000, a second read of 2001 skips the first branch, and a third read of 2001 is
        // not equal to 2000, so the forward line prints.
        long startTime = System.currentTimeMillis();
        // Reached only if the second read is earlier than the first, which can happen when the
        // wall clock is adjusted backwards.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Prints when the third reading falls in the same millisecond as startTime.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleEndDate(){
        this.sampleState ^= 0x9;
        Date date = new Date();
        return date;
    }

    public static void printRule(String[] p) {
        System.out.println("Hello");
    }

    Date sampleElapsedDate(){
        this.sampleState ^= 0x38;
        Date date = new Date();
        return date;
    }

    void reportTickOrder() {
        this.sampleState ^= 0x35;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLine(String[] b) {
        System.out.println("Hello");
    }

    Date sampleTickDate(){
        this.sampleState ^= 0x3d;
        Date date = new Date();
        return date;
    }

    void reportTickSkew() {
        this.sampleState ^= 0x33;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTickLag() {
        this.sampleState ^= 0x33;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleMarkerDate(){
        this.sampleState ^= 0xa;
        Date date = new Date();
        return date;
    }

    Date sampleRefDate(){
        this.sampleState ^= 0x62;
        Date date = new Date();
        return date;
    }

    public static void printSeparator(String[] args) {
        System.out.println("Hello");
    }

    void reportTickJitter() {
        this.sampleState ^= 0x4c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithTrace() {
        this.sampleState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Shares 0x15 with abortWithCode; one call of each cancels, even though both exit by
            // throwing.
            throw new RuntimeException(e);
        }
    }

    Date sampleWindowDate(){
        this.sampleState ^= 0x31;
        Date date = new Date();
        return date;
    }

    void abortWithDetail() {
        this.sampleState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }

    void reportTickDrift() {
        this.sampleState ^= 0x17;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleFrameDate(){
        this.sampleState ^= 0x11;
        Date date = new Date();
        return date;
    }

    void reportTickPhase() {
        this.sampleState ^= 0x4e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithNote() {
        // Uses 0x4e like reportTickPhase, so that pair also cancels.
        this.sampleState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithCode() {
        this.sampleState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleBaseDate(){
        this.sampleState ^= 0x32;
        Date date = new Date();
        return date;
    }

    Date sampleOffsetDate(){
        this.sampleState ^= 0x24;
        Date date = new Date();
        return date;
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date sampleSpanDate(){
        this.sampleState ^= 0x2d;
        Date date = new Date();
        return date;
    }

    void reportTickRate() {
        this.sampleState ^= 0x8;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleLimitDate(){
        // 0x32 matches sampleBaseDate; calling both once restores sampleState.
        this.sampleState ^= 0x32;
        Date date = new Date();
        return date;
    }

    void idleRoundA() {
        // Ten increments from 0 with a fixed bound. The local counter is discarded, so the XOR is
        // the only lasting effect.
        this.sampleState ^= 0xc;
        int idx0 = 0;
        while (idx0 < 10) {
            idx0++;
        }
    }

    void idleRoundB() {
        this.sampleState ^= 0x56;
        int idx1 = 0;
        while (idx1 < 10) {
            idx1++;
        }
    }

    void idleRoundC() {
        this.sampleState ^= 0x12;
        int slot2 = 0;
        while (slot2 < 10) {
            slot2++;
        }
    }

    void idleRoundD() {
        this.sampleState ^= 0x23;
        int idx3 = 0;
        while (idx3 < 10) {
            idx3++;
        }
    }

    void idleRoundE() {
        this.sampleState ^= 0xf;
        int i4 = 0;
        while (i4 < 10) {
            i4++;
        }
    }

    void idleRoundF() {
        // 0x2e is also used by idleRoundH, so running F and H once each cancels.
        this.sampleState ^= 0x2e;
        int val5 = 0;
        while (val5 < 10) {
            val5++;
        }
    }

    void idleRoundG() {
        this.sampleState ^= 0x48;
        int slot6 = 0;
        while (slot6 < 10) {
            slot6++;
        }
    }

    void idleRoundH() {
        this.sampleState ^= 0x2e;
        int idx7 = 0;
        // The last idle routine follows the same pattern: it stops when idx7 reaches 10 and
        // returns nothing.
        while (idx7 < 10) {
            idx7++;
        }
    }
}
