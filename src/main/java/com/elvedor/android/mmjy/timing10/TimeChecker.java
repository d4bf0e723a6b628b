/*
 * Toggles bits of a private int with a fixed XOR mask on every instance call and then does one
 * simple thing: returns the current time as a Date, prints how three clock readings compare,
 * throws a wrapped exception, or runs an empty ten-step loop. The static greeting methods only
 * print "Hello" and never touch the field. The methods share nothing except the field, so they can
 * be called in any order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeChecker {
    /**
     * Changed only by XOR with a constant per method, so a method's mask cancels on its second
     * call, and any two methods with the same mask undo each other.
     */
    private int state;

    /**
     * Each call builds a new Date from the clock at that moment, so two calls can differ by a few
     * milliseconds.
     */
    Date getCurrentDate() {
        state ^= 52;
        return new Date();
    }

    /**
     * Applies the same mask as raiseFault, so calling one after the other leaves state as it was.
     */
    void checkClockDrift() {
        state ^= 5;
        // Read once; each comparison below makes a fresh clock reading instead of reusing one.
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartDate() {
        state ^= 64;
        return new Date();
    }

    Date getEndDate() {
        state ^= 34;
        return new Date();
    }

    Date getCreatedDate() {
        state ^= 21;
        return new Date();
    }

    /**
     * Same three-reading logic as checkClockDrift, with its own mask of 86.
     */
    void checkClockSkew() {
        state ^= 86;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: callers get a RuntimeException whose cause is the checked "Failed"
     * exception, and the XOR above has already been applied.
     */
    void raiseFailure() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores names and never dereferences it, so a null array still prints "Hello".
     */
    public static void sayHello(String[] names) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        state ^= 84;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        // Mask 81 is shared with spinWait, so the pair cancels.
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        state ^= 9;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getUpdatedDate() {
        state ^= 71;
        return new Date();
    }

    /**
     * Like the other getters, it returns the current moment and not a date computed from any
     * stored value.
     */
    Date getExpiryDate() {
        state ^= 60;
        return new Date();
    }

    void checkClockTick() {
        state ^= 78;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        state ^= 16;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAlert() {
        state ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] names) {
        System.out.println("Hello");
    }

    public static void greet(String[] names) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 72;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] names) {
        System.out.println("Hello");
    }

    void raiseProblem() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcome(String[] names) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        state ^= 14;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseIssue() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void salute(String[] names) {
        System.out.println("Hello");
    }

    Date getDeadlineDate() {
        state ^= 30;
        return new Date();
    }

    public static void bow(String[] names) {
        System.out.println("Hello");
    }

    Date getReleaseDate() {
        state ^= 73;
        return new Date();
    }

    public static void wave(String[] names) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and there is no sleep, so this gives no real delay and its only
     * effect is the XOR.
     */
    void spinBriefly() {
        state ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleAwhile() {
        state ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayBriefly() {
        state ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinAgain() {
        // Mask 76 is shared with delayBriefly, so one call to each cancels.
        state ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        state ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTen() {
        // Mask 34 is shared with getEndDate, so one call to each cancels.
        state ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 32 sets or clears bit 5 alone: from 0 one call gives 32 and a second call gives 0
     * again.
     */
    void hold() {
        state ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void clockProbe() {
        {
            // From a new instance this call gives state 74, and a later clockWatch makes it 74 ^
            // 31 = 85.
            state ^= 74;
        }
        // start is read once, and each of the next two tests calls currentTimeMillis again. The
        // equality branch can therefore be skipped even when the first comparison saw the same
        // millisecond.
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
     * Prints and returns without reading args, so a null array causes no exception.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date holding the construction time in milliseconds since the epoch.
     * Two calls in the same millisecond give equal but distinct objects.
     */
    Date dateNow() {
        {
            state ^= 11;
        }
        return new Date();
    }

    /**
     * Cannot return normally: every path ends in a throw, after the XOR with 34 has been applied.
     */
    void failureA() {
        {
            state ^= 34;
        }
        try {
            // Wrapping turns the checked exception into an unchecked one, so callers need no try
            // or throws. getCause on the thrown RuntimeException returns this Exception with
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    void failureB() {
        {
            state ^= 53;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failureC() {
        {
            state ^= 4;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockWatch() {
        {
            state ^= 31;
        }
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
        {
            state ^= 16;
        }
        return new Date();
    }

    void clockCheck() {
        {
            state ^= 19;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failureD() {
        {
            state ^= 3;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failureE() {
        {
            // 28 also appears in failureK, so one failing call to each leaves state as it was
            // before both, even though neither returns.
            state ^= 28;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateValue() {
        {
            state ^= 91;
        }
        return new Date();
    }

    Date dateSample() {
        {
            state ^= 97;
        }
        return new Date();
    }

    void failureF() {
        {
            state ^= 64;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failureG() {
        {
            state ^= 27;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateOne() {
        {
            state ^= 38;
        }
        return new Date();
    }

    void failureH() {
        {
            state ^= 15;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failureI() {
        {
            state ^= 86;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateTwo() {
        {
            state ^= 71;
        }
        return new Date();
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void clockRead() {
        {
            state ^= 68;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateThree() {
        {
            state ^= 59;
        }
        return new Date();
    }

    Date dateFour() {
        {
            // Shares 86 with failureI, so after one call to each the two XORs cancel.
            state ^= 86;
        }
        return new Date();
    }

    void failureJ() {
        {
            state ^= 49;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failureK() {
        {
            state ^= 28;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations on a local counter; nothing outlives the method except the change to
     * state.
     */
    void spinA() {
        {
            state ^= 53;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        {
            state ^= 79;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinC() {
        {
            state ^= 58;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinD() {
        {
            state ^= 60;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinE() {
        {
            state ^= 46;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinF() {
        {
            state ^= 42;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinG() {
        {
            state ^= 53;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinH() {
        {
            state ^= 80;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinI() {
        {
            state ^= 26;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinJ() {
        {
            state ^= 53;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinK() {
        {
            state ^= 83;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinL() {
        {
            state ^= 22;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applied like every other constant; from 0, this call alone yields 36.
     */
    void spinM() {
        {
            state ^= 36;
        }
        for (int i = 0; i < 10; i++) {
        }
    }
}
