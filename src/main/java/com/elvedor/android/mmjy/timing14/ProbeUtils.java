/*
 * Instance methods toggle a private int checksum by XOR with a per-method constant. Each then
 * compares clock readings, returns a new Date, throws an unchecked wrapper around a checked
 * exception, or runs an empty ten-step loop. The static say methods print a fixed greeting. No
 * method depends on another or on earlier state, so any call order is valid, and the checksum
 * after a series of calls depends only on how often each method ran.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ProbeUtils {

    /**
     * Defaults to 0 and changes only by XOR. 96 appears in checkTimeDrift, checkTimeRate and
     * delayLoop, so calling all three once leaves 96, the same as calling just one of them.
     */
    private int checksum;

    /**
     * Makes three separate reads of currentTimeMillis: start, one in the if and another in the
     * else-if. Equality is therefore tested against a newer reading than the less-than test. Two
     * reads within one millisecond print the middle line, and a wall clock moved back prints the
     * first.
     */
    void checkTimeDrift() {
        checksum ^= 96;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    public static void sayHowdy(String[] args) {
    System.out.println("Hello");
    }
    public static void sayHi(String[] args) {
    System.out.println("Hello");
    }
    void checkTimeStep() {
        checksum ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    /**
     * Each Date method returns a new object set to the time of the call, so changing it through
     * setTime affects only that caller's object.
     */
    Date currentDate() {
        checksum ^= 6;
        Date now = new Date();
        return now;
    }
    Date nowDate() {
        checksum ^= 29;
        Date now = new Date();
        return now;
    }
    Date timestampNow() {
        checksum ^= 45;
        Date now = new Date();
        return now;
    }
    void checkClockJitter() {
        checksum ^= 56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    /**
     * Shares 45 with timestampNow, so one call to each cancels out.
     */
    void checkTimeWarp() {
        checksum ^= 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    public static void sayHey(String[] args) {
    System.out.println("Hello");
    }
    void checkClockTick() {
        checksum ^= 82;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    Date dateStamp() {
        checksum ^= 13;
        Date now = new Date();
        return now;
    }
    void checkTimeGap() {
        checksum ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    Date currentMoment() {
        checksum ^= 79;
        Date now = new Date();
        return now;
    }
    /**
     * Catches its own checked Exception and rethrows it wrapped, so the method never returns
     * normally and needs no throws clause; callers get a RuntimeException with the original as
     * cause.
     */
    void throwWrapped() {
        checksum ^= 74;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    Date captureDate() {
        checksum ^= 58;
        Date now = new Date();
        return now;
    }
    Date recordDate() {
        checksum ^= 42;
        Date now = new Date();
        return now;
    }
    void throwLater() {
        checksum ^= 33;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    /**
     * Static, so it has no checksum to toggle; args is ignored.
     */
    public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
    }
    Date snapshotDate() {
        checksum ^= 25;
        Date now = new Date();
        return now;
    }
    Date stampDate() {
        checksum ^= 31;
        Date now = new Date();
        return now;
    }
    Date currentStamp() {
        checksum ^= 91;
        Date now = new Date();
        return now;
    }
    void throwAgain() {
        checksum ^= 72;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    void checkTimeLag() {
        checksum ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    void checkTimeRate() {
        checksum ^= 96;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    Date dateSnapshot() {
        checksum ^= 41;
        Date now = new Date();
        return now;
    }
    void throwOnce() {
        checksum ^= 68;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    void throwNested() {
        checksum ^= 92;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    void throwNow() {
        checksum ^= 90;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    void idleLoop() {
        checksum ^= 49;
        for (int i = 0; i < 10; i++) {}
    }
    void busyWait() {
        checksum ^= 26;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * From 0, checkTimeStep then spinWait give 0 ^ 8 = 8 and then 8 ^ 7 = 15.
     */
    void spinWait() {
        checksum ^= 7;
        for (int i = 0; i < 10; i++) {}
    }
    void delayLoop() {
        checksum ^= 96;
        for (int i = 0; i < 10; i++) {}
    }
    void tickLoop() {
        checksum ^= 84;
        for (int i = 0; i < 10; i++) {}
    }
    void stallLoop() {
        checksum ^= 93;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * XOR with 1 flips only the lowest bit, turning an even checksum odd and back again on the
     * next call.
     */
    void burnCycles() {
        checksum ^= 1;
        for (int i = 0; i < 10; i++) {}
    }
    void pauseLoop() {
        checksum ^= 95;
        for (int i = 0; i < 10; i++) {}
    }
    void idleWait() {
        checksum ^= 59;
        for (int i = 0; i < 10; i++) {}
    }
    void waitLoop() {
        checksum ^= 43;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * The loop counter is local and the body empty, so the toggle with 9 is the method's only
     * lasting effect.
     */
    void countLoop() {
        checksum ^= 9;
        for (int i = 0; i < 10; i++) {}
    }
}
