/*
 * Groups instance methods that each flip bits of the private state counter with their own constant
 * before doing one fixed task. That task is comparing successive wall-clock readings and printing
 * the result, returning a new Date, throwing a wrapped exception, or running an empty loop. Static
 * greeters print a fixed line and touch nothing else. Because XOR is commutative, call order never
 * matters to state; only how many times each constant has been applied does.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeChecker {

    /**
     * Several methods share a constant, such as 53 in failureB, spinA, spinG and spinJ, and those
     * calls cancel in pairs. Calling spinA then spinG leaves state unchanged, and adding spinJ
     * leaves it XORed with 53 once.
     */
    private int state;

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
