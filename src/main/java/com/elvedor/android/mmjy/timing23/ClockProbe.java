/*
 * Groups instance methods that each XOR a shared int field with a constant and then do one small
 * job. The job is running an empty counted loop, returning a fresh Date, printing how later clock
 * readings compare with an earlier one, or throwing a wrapped exception. The static methods print
 * a fixed line and never touch the field. None of the methods calls another, so no call order is
 * required. The field's final value depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and changes only through XOR, so each method's effect undoes itself: busyWait
     * once gives 59, twice brings it back to 0, and busyWait then spinDelay gives 59 ^ 48 = 11.
     */
    private int state = 0;

    // Short loops that do no work
    void busyWait() {
        state ^= 59;

        // Runs ten passes, i from 0 to 9, with an empty body, so only the local counter changes.
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinDelay() {
        state ^= 48;

        for (int i = 0; i < 10; i++) {
        }
    }
    void pause() {
        state ^= 66;

        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop() {
        state ^= 51;

        for (int i = 0; i < 10; i++) {
        }
    }
    void cycleDelay() {
        state ^= 44;

        for (int i = 0; i < 10; i++) {
        }
    }
    void yieldCycles() {
        state ^= 60;

        for (int i = 0; i < 10; i++) {
        }
    }
    void spinWait() {
        state ^= 61;

        for (int i = 0; i < 10; i++) {
        }
    }
    void spinIdle() {
        // XORs the same constant as spinWait, so spinWait followed by spinIdle leaves state
        // unchanged: 61 ^ 61 = 0.
        state ^= 61;

        for (int i = 0; i < 10; i++) {
        }
    }
    void waitBriefly() {
        state ^= 77;

        for (int i = 0; i < 10; i++) {
        }
    }

    // Return the current date
    Date todayDate() {
        state ^= 28;
        // Each call allocates a separate Date set to the current wall-clock time in milliseconds.
        // A caller can change its own copy without affecting other results. Two calls in the same
        // millisecond return equal but distinct objects.
        return new Date();
    }
    Date currentDate() {
        state ^= 32;
        return new Date();
    }
    Date dateSnapshot() {
        state ^= 70;
        return new Date();
    }
    Date currentMoment() {
        state ^= 69;
        return new Date();
    }
    Date timestampNow() {
        state ^= 62;
        return new Date();
    }
    Date nowDate() {
        state ^= 34;
        return new Date();
    }

    // Compare successive clock readings and print the result
    void checkTimeTick() {
        state ^= 69;

        // Reads the clock once as the reference, and each comparison below makes a fresh call, so
        // the two tests can see different readings.
        long now = System.currentTimeMillis();
        // Wall-clock time can be set back, which is how this test can be true. Trace with now =
        // 1000: a re-read of 1000 fails this test, and a further re-read of 1001 then fails the
        // equality test, so the forward message prints. The still message needs that second
        // re-read to equal now.
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkTimeOrder() {
        state ^= 85;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkTimeSkew() {
        state ^= 77;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkTimeDrift() {
        state ^= 42;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkTimeJump() {
        state ^= 78;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkTimeStall() {
        state ^= 24;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    // Throw a checked exception and rethrow it wrapped in a RuntimeException
    void throwError() {
        state ^= 32;
        // The handler catches the Exception at once and wraps it, so the method never returns
        // normally and callers need no throws clause. The wrapper's message is the cause's text,
        // java.lang.Exception: Failed. The XOR above has already run, so state changes even though
        // the call fails.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseFailure() {
        state ^= 35;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void signalFailure() {
        state ^= 87;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwProblem() {
        state ^= 73;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failNow() {
        state ^= 63;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwFault() {
        state ^= 79;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void abortWithFailure() {
        state ^= 92;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwUnchecked() {
        state ^= 43;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwException() {
        state ^= 65;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwCrash() {
        state ^= 81;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwQuietly() {
        // Behaves exactly like the other throwers: the wrapped exception still leaves the method.
        state ^= 24;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    // Print a greeting
    public static void printHello(String[] args) {
        // Static, so it reads no instance state, and it ignores args, so null or an empty array
        // prints the same line. It is not named main, so the JVM never starts here.
        System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        // Each call prints exactly one Hello line, no matter which of these greeting methods is
        // used.
        System.out.println("Hello");
    }

    /**
     * Samples the wall clock once into clockTest, then reads it again for each comparison. The
     * printed line therefore depends on two different later readings.
     */
    void checkClock1() {
        state ^= 0x3e;
        long clockTest = System.currentTimeMillis();
        // True only if the wall clock was set back between the first and second reads, since
        // System.currentTimeMillis follows system time rather than a steady counter.
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            // Taken when the third read still falls in the same millisecond as clockTest.
            System.out.println("Time stood still!");
        } else {
            // Also taken when the third read is earlier than clockTest. Example: clockTest 1000,
            // second read 1000, third read 990, which is neither less at the first test nor equal
            // at the second.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is ignored. As a static method it has no object and cannot affect state.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens first, then a new Date stamped with the current millisecond is returned.
     * Every call yields a separate instance.
     */
    Date currentDate1() {
        state ^= 0x1d;
        return new Date();
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x53 with throwFailure3, so one call of each leaves state unchanged.
     */
    void checkClock2() {
        state ^= 0x53;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR on state is done before the throw, so the change persists even though control leaves
     * through the exception.
     */
    void throwFailure1() {
        state ^= 0x11;
        try {
            // A checked Exception is thrown and caught immediately so that it can be wrapped.
            // Callers get a RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        state ^= 0x45;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        state ^= 0x4e;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0x1;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x5a;
        return new Date();
    }

    void throwFailure3() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        state ^= 0x47;
        return new Date();
    }

    void throwFailure4() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x5d, as spinWait3 and spinWait8 do. Calling all three once leaves state XORed with
     * 0x5d, because three equal masks reduce to one.
     */
    void checkClock5() {
        state ^= 0x5d;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 0x4d;
        return new Date();
    }

    void checkClock6() {
        state ^= 0x50;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        state ^= 0x2d;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock8() {
        state ^= 0x34;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure8() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The ten passes of the loop do nothing, so the only effect that outlives the call is the XOR
     * on state.
     */
    void spinWait1() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait2() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait3() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait4() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait5() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait6() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait7() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait8() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait9() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like the other spinWait methods, it applies its mask and then runs ten empty loop passes.
     */
    void spinWait10() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {

        }
    }
}
