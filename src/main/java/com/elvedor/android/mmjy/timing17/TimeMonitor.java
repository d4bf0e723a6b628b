/*
 * Holds one private int that every instance method changes by XOR with its own constant before
 * returning a new Date, printing the result of comparing successive clock reads, running an empty
 * ten-step loop, or throwing an unchecked exception. The static methods print a fixed line and do
 * not touch the int. XOR makes the int's value independent of call order; only how many times each
 * constant was applied, odd or even, matters. Several methods share a constant, so their effects
 * on the int cancel in pairs.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeMonitor {

    /**
     * Changed only by XOR. readMoment, timeMoment and snapshotMoment all use 0x45, so three such
     * calls from 0 leave 0x45 (odd count) and two leave 0. nowMoment, spinMoment, spinLoop and
     * holdMoment all use 0x6.
     */
    private int mixState;

    Date readMoment() {
        // Applies 0x45 and then returns a freshly constructed Date for the current time.
        this.mixState ^= 0x45;
        return new Date();
    }

    Date takeMoment() {
        this.mixState ^= 0x20;
        return new Date();
    }


    Date currentDate() {
        // From 0, readMoment then currentDate leaves 0x45 ^ 0xc = 0x49.
        this.mixState ^= 0xc;
        return new Date();
    }

    void failMoment() {
        // The XOR happens before the throw, so the field stays changed even though this method
        // never returns normally.
        this.mixState ^= 0x60;
        try {
            // The checked exception is caught at once and wrapped, so callers get a
            // RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a fixed line regardless of args, which is never dereferenced, so null is accepted.
     */
    public static void printMoment(String[] args) {
        System.out.println("Hello");
    }


    void raiseMoment() {
        this.mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void abortMoment() {
        // abortMoment and haltMoment share 0x47, so calling both (with each exception caught)
        // leaves the field unchanged.
        this.mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltMoment() {
        this.mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDrift() {
        this.mixState ^= 0x59;
        // Stores the first of up to three readings; each condition below reads the clock again.
        long time = System.currentTimeMillis();
        // Holds only if the wall clock moved backwards between reads; currentTimeMillis does not
        // guarantee increasing values.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashMoment() {
        this.mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stopMoment() {
        this.mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void rejectMoment() {
        this.mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeMoment() {
        // From 0, checkDrift then probeMoment leaves 0x59 ^ 0x50 = 0x9.
        this.mixState ^= 0x50;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayMoment(String[] args) {
        System.out.println("Hello");
    }


    Date sampleMoment() {
        this.mixState ^= 0x18;
        return new Date();
    }

    Date getMoment() {
        this.mixState ^= 0x5c;
        return new Date();
    }

    void watchMoment() {
        this.mixState ^= 0x4e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureMoment() {
        this.mixState ^= 0x35;
        return new Date();
    }


    public static void greetMoment(String[] args) {
        System.out.println("Hello");
    }


    void dropMoment() {
        this.mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void shutdownMoment() {
        // raiseMoment also uses 0x2f, so one call of each restores the prior value.
        this.mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        this.mixState ^= 0x15;
        return new Date();
    }

    void probeDrift() {
        this.mixState ^= 0x43;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void quitMoment() {
        this.mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanMoment() {
        this.mixState ^= 0x39;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date timeMoment() {
        // Shares 0x45 with readMoment and snapshotMoment; any two of the three cancel.
        this.mixState ^= 0x45;
        return new Date();
    }


    void verifyMoment() {
        this.mixState ^= 0x61;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotMoment() {
        this.mixState ^= 0x45;
        return new Date();
    }

    void inspectMoment() {
        this.mixState ^= 0x4f;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date stampMoment() {
        // crashMoment also uses 0x2e, so one call of each cancels even though crashMoment throws.
        this.mixState ^= 0x2e;
        return new Date();
    }

    Date nowMoment() {
        // 0x6 is applied by four methods here, so with one call each the net change is 0.
        this.mixState ^= 0x6;
        return new Date();
    }

    void tickMoment() {
        this.mixState ^= 0x16;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinMoment() {
        this.mixState ^= 0x6;
        // The loop body is empty, so after the call only the XOR above remains.
        for (int i =0;i<10;i++) {

        }
    }


    void idleMoment() {
        this.mixState ^= 0x21;
        for (int i =0;i<10;i++) {

        }
    }


    void busyMoment() {
        this.mixState ^= 0x3f;
        for (int i =0;i<10;i++) {

        }
    }


    void spinLoop() {
        this.mixState ^= 0x6;
        for (int i =0;i<10;i++) {

        }
    }


    void stallMoment() {
        this.mixState ^= 0x25;
        for (int i =0;i<10;i++) {

        }
    }


    void delayMoment() {
        this.mixState ^= 0x58;
        for (int i =0;i<10;i++) {

        }
    }


    void waitMoment() {
        // From 0, delayMoment then waitMoment leaves 0x58 ^ 0x1c = 0x44.
        this.mixState ^= 0x1c;
        for (int i =0;i<10;i++) {

        }
    }


    void holdMoment() {
        // Last of the 0x6 methods; after nowMoment, spinMoment and spinLoop, this call brings the
        // field back to its starting value.
        this.mixState ^= 0x6;
        for (int i =0;i<10;i++) {

        }
    }

}
