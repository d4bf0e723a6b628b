/*
 * Groups four kinds of instance probes and a set of static greeters; none of them calls another.
 * Every instance method opens by XORing a fixed mask into the private state field. The probes then
 * either return a new Date, always throw a wrapped exception, compare three wall-clock readings
 * and print the outcome, or run an empty ten-step loop. Because state is changed only by XOR and
 * never read here, the calls can run in any order, and its final value depends only on how many
 * times each mask was applied.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockProbe {

    /**
     * Holds the running XOR of every mask applied to this object. Its value starts at 0. Calling
     * checkClock2 and then throwFailure3 (both 0x53) brings it back to where it began.
     */
    private int state;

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
