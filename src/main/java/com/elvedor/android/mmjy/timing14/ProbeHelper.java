/*
 * A plain Java class with no lifecycle role. Every instance method toggles the private checksum
 * field by XOR with its own constant, then either compares clock readings and prints the outcome,
 * returns a fresh Date, throws a wrapped exception or spins an empty loop. The static say methods
 * only print a greeting. The methods do not call one another, so no call order is required, and
 * because XOR commutes any sequence of calls ends at the same value as any reordering of it.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ProbeHelper {

    /**
     * Starts at 0, and repeated constants cancel in pairs. 22 is used by throwRetry, timestampNow,
     * checkTimeSkew and captureDate, so calling all four once each leaves the field unchanged.
     */
    private int checksum;

    /**
     * Throws on every path: the checked Exception raised inside the try is caught right away and
     * rethrown as the cause of a RuntimeException. Callers therefore need no catch clause yet can
     * still reach "Failed" through getCause(). The toggle with 4 has already happened when the
     * exception leaves.
     */
    void throwWrapped() {
        checksum ^= 4;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    /**
     * Builds a new Date per call. Starting from 0, currentDate then nowDate give 0 ^ 84 = 84 and
     * then 84 ^ 68 = 16.
     */
    Date currentDate() {
        checksum ^= 84;
        Date now = new Date();
        return now;
    }
    public static void sayHello(String[] args) {
    System.out.println("Hello");
    }
    void throwRetry() {
        checksum ^= 22;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    Date nowDate() {
        checksum ^= 68;
        Date now = new Date();
        return now;
    }
    /**
     * After start is taken, the first comparison reads the clock again and the else-if reads it a
     * third time, so the chosen branch may rest on two different later readings. A reading below
     * start needs the system clock to be set back between calls, because currentTimeMillis is
     * wall-clock time, not a monotonic counter.
     */
    void checkClockDrift() {
        checksum ^= 86;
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
     * Static and ignores args; it prints the same line as the other say methods and leaves
     * checksum alone.
     */
    public static void sayHi(String[] args) {
    System.out.println("Hello");
    }
    void throwOnce() {
        checksum ^= 62;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    void checkClockSkew() {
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
    public static void sayHey(String[] args) {
    System.out.println("Hello");
    }
    public static void sayHowdy(String[] args) {
    System.out.println("Hello");
    }
    void checkClockJitter() {
        checksum ^= 31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    void checkTimeSkew() {
        checksum ^= 22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    public static void sayHelloThere(String[] args) {
    System.out.println("Hello");
    }
    void checkClockSync() {
        checksum ^= 70;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    Date timestampNow() {
        checksum ^= 22;
        Date now = new Date();
        return now;
    }
    Date dateStamp() {
        checksum ^= 61;
        Date now = new Date();
        return now;
    }
    Date currentMoment() {
        checksum ^= 19;
        Date now = new Date();
        return now;
    }
    void checkClockTick() {
        checksum ^= 100;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    void throwAgain() {
        checksum ^= 93;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    /**
     * Shares the constant 69 with throwNow, so running both once restores the checksum whatever
     * else ran between them.
     */
    void checkTimeDelta() {
        checksum ^= 69;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    void checkTimeGap() {
        checksum ^= 77;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    Date snapshotDate() {
        checksum ^= 38;
        Date now = new Date();
        return now;
    }
    public static void sayGreeting(String[] args) {
    System.out.println("Hello");
    }
    public static void sayWelcome(String[] args) {
    System.out.println("Hello");
    }
    void checkTimeLag() {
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
    void checkTimeRate() {
        checksum ^= 91;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    Date captureDate() {
        checksum ^= 22;
        Date now = new Date();
        return now;
    }
    void throwNested() {
        checksum ^= 42;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    public static void sayAloha(String[] args) {
    System.out.println("Hello");
    }
    Date recordDate() {
        checksum ^= 28;
        Date now = new Date();
        return now;
    }
    /**
     * Reaches the RuntimeException on every call, so code after a call to it in the same block
     * runs only if the exception is caught.
     */
    void throwNow() {
        checksum ^= 69;
        try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    }
    void checkTimeOffset() {
        checksum ^= 76;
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
     * The ten empty iterations produce no result; only the toggle with 35 outlasts the call.
     */
    void idleLoop() {
        checksum ^= 35;
        for (int i = 0; i < 10; i++) {}
    }
    void spinWait() {
        checksum ^= 61;
        for (int i = 0; i < 10; i++) {}
    }
    void busyWait() {
        checksum ^= 66;
        for (int i = 0; i < 10; i++) {}
    }
    void delayLoop() {
        checksum ^= 32;
        for (int i = 0; i < 10; i++) {}
    }
    void idleWait() {
        checksum ^= 73;
        for (int i = 0; i < 10; i++) {}
    }
    void stallLoop() {
        checksum ^= 81;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * As with the other loop methods, the toggle with 87 is the only effect that remains after the
     * call.
     */
    void burnCycles() {
        checksum ^= 87;
        for (int i = 0; i < 10; i++) {}
    }
}
