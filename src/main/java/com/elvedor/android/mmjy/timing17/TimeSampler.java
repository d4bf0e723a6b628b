/*
 * Holds one private int that every instance method flips with XOR before doing one small thing:
 * return a new Date, compare repeated clock reads and print the outcome, loop ten times with an
 * empty body, or throw a RuntimeException wrapping a checked one. The static methods only print a
 * fixed line and share nothing with instances. Since XOR commutes, the int's final value depends
 * on how often each constant was applied, not on call order, and the methods can be called in any
 * order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeSampler {

    /**
     * Changed only by XOR. raiseFault and dropTask both use 0x1f, as do rejectTask and pauseTick
     * with 0x50, so each pair cancels.
     */
    private int mixState;

    void failRun() {
        // The XOR lands before the throw, so the state changes even though the method always ends
        // by throwing; from 0 it becomes 0x39.
        this.mixState ^= 0x39;
        try {
            // The checked Exception is caught at once and rethrown as its cause inside a
            // RuntimeException, so callers can catch RuntimeException and read "Failed" from
            // getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        this.mixState ^= 0x5d;
        // Returns a newly built Date set to the moment of the call; repeated calls never share an
        // object.
        return new Date();
    }


    void checkTick() {
        this.mixState ^= 0x1b;
        // Only the first reading is stored; each condition below calls currentTimeMillis again.
        long time = System.currentTimeMillis();
        // A later reading smaller than the stored one means the wall clock was set back, which
        // currentTimeMillis allows.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        this.mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a fixed line; args is never dereferenced, so even null is accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    void abortTask() {
        this.mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }


    Date fetchStamp() {
        this.mixState ^= 0x42;
        return new Date();
    }

    Date takeStamp() {
        this.mixState ^= 0x3a;
        return new Date();
    }


    public static void logStamp(String[] args) {
        System.out.println("Hello");
    }


    Date sampleStamp() {
        // 0x4a is also used by rejectAlarm, so one call of each cancels.
        this.mixState ^= 0x4a;
        return new Date();
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }


    void haltTask() {
        // The smallest constant in this class: from 0, one call gives 0x1 and a second call gives
        // 0 again.
        this.mixState ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }


    void crashTask() {
        this.mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeTick() {
        // Same three-reading check as checkTick; running both from 0 leaves 0x1b ^ 0x4d = 0x56.
        this.mixState ^= 0x4d;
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

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }


    void inspectStamp() {
        this.mixState ^= 0x22;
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

    public static void printUser(String[] args) {
        System.out.println("Hello");
    }


    void stopTask() {
        this.mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rejectTask() {
        // Shares 0x50 with pauseTick, so this throwing call and that loop undo each other's
        // change.
        this.mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayUser(String[] args) {
        System.out.println("Hello");
    }


    Date currentStamp() {
        this.mixState ^= 0x36;
        return new Date();
    }

    public static void showUser(String[] args) {
        System.out.println("Hello");
    }


    void dropTask() {
        // Uses the same constant as raiseFault, so two throwing calls in a row, each caught, leave
        // the field as it was.
        this.mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask() {
        this.mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTask() {
        this.mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void examineTick() {
        this.mixState ^= 0x23;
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

    public static void logUser(String[] args) {
        System.out.println("Hello");
    }


    void rejectAlarm() {
        // Reverses a prior sampleStamp call before throwing, since both XOR 0x4a.
        this.mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showStamp(String[] args) {
        System.out.println("Hello");
    }


    void sleepLoop() {
        this.mixState ^= 0x3;
        // The loop body is empty and i is discarded, so only the XOR above persists after the
        // call.
        for (int i =0;i<10;i++) {

        }
    }

    void idleTick() {
        this.mixState ^= 0x60;
        for (int i =0;i<10;i++) {

        }
    }


    void busyTick() {
        this.mixState ^= 0x55;
        for (int i =0;i<10;i++) {

        }
    }


    void pauseTick() {
        // From 0, rejectTask then pauseTick gives 0x50 ^ 0x50 = 0.
        this.mixState ^= 0x50;
        for (int i =0;i<10;i++) {

        }
    }


    void stallTick() {
        this.mixState ^= 0x15;
        for (int i =0;i<10;i++) {

        }
    }


    void delayTick() {
        this.mixState ^= 0x41;
        for (int i =0;i<10;i++) {

        }
    }


    void pauseLoop() {
        this.mixState ^= 0x2a;
        for (int i =0;i<10;i++) {

        }
    }


    void sleepTick() {
        this.mixState ^= 0x11;
        for (int i =0;i<10;i++) {

        }
    }


    void waitLoop() {
        // The last of the empty loops; from 0 it leaves 0x59, and a second call restores 0.
        this.mixState ^= 0x59;
        for (int i =0;i<10;i++) {

        }
    }


}
