/*
 * Offers the same set of helpers as its sibling classes, with more clock comparisons and wrapped
 * throws. Each instance method first XORs a fixed constant into the private state field and then
 * does its own work, so state changes even when that work ends in an exception. The checks print
 * one of three messages based on successive readings of System.currentTimeMillis. The date helpers
 * return new Date objects, and the empty loops only advance a local counter. No method uses
 * another's result, so the methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeChecks {

    /**
     * Zero until the first toggle. The largest constant here is 96, so state stays within 0..127.
     */
    private int state;

    public static void sayHello1(String[] param) {
        System.out.println("Hello");
    }

    /**
     * originalTime is read once, and two more reads feed the tests. The first branch therefore
     * needs the system clock to step backward between reads, for example when the system time is
     * changed.
     */
    void checkClock1() {
        state = state ^ 22;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            // Reached when the third reading equals originalTime. Reads made within the same
            // millisecond make this the usual result on a fast run.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        state = state ^ 84;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch turns the checked exception into an unchecked one, so the method has no throws
     * clause yet always exits by throwing. state goes from 0 to 25 before that happens.
     */
    void throwWrapped1() {
        state = state ^ 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] param) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        state = state ^ 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] param) {
        System.out.println("Hello");
    }

    /**
     * From 0 the toggle gives 41. If checkClock1 is also called, 41 ^ 22 = 63.
     */
    void checkClock3() {
        state = state ^ 41;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date, so two calls never share an object. state goes from 0 to 30.
     */
    Date currentDate1() {
        state = state ^ 30;
        return new Date();
    }

    void throwWrapped3() {
        state = state ^ 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        state = state ^ 50;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] param) {
        System.out.println("Hello");
    }

    void checkClock5() {
        state = state ^ 86;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state = state ^ 56;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 3 flips the two lowest bits. From 30, left by currentDate1, it gives 29.
     */
    void throwWrapped4() {
        state = state ^ 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        state = state ^ 33;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state = state ^ 14;
        return new Date();
    }

    Date currentDate3() {
        state = state ^ 79;
        return new Date();
    }

    void checkClock8() {
        state = state ^ 66;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] param) {
        System.out.println("Hello");
    }

    void checkClock9() {
        state = state ^ 87;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * emptyLoop7 also uses 40, so calling both leaves state as it was, even though this one
     * throws.
     */
    void throwWrapped5() {
        state = state ^ 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        state = state ^ 54;
        return new Date();
    }

    /**
     * XOR with 1 flips only the lowest bit, so each call switches state between an even and an odd
     * value.
     */
    void checkClock10() {
        state = state ^ 1;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * emptyLoop4 shares 85, so applying both cancels.
     */
    void throwWrapped6() {
        state = state ^ 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state = state ^ 96;
        return new Date();
    }

    void checkClock11() {
        state = state ^ 16;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock12() {
        state = state ^ 90;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state = state ^ 82;
        return new Date();
    }

    public static void sayHello6(String[] param) {
        System.out.println("Hello");
    }

    /**
     * Each clock check prints exactly one line because the three branches exclude each other.
     * Which line prints depends only on the clock readings, never on state.
     */
    void checkClock13() {
        state = state ^ 19;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop runs i from 0 to 9 with an empty body and leaves i at 10. Only the toggle, 0 to 83,
     * lasts beyond the call.
     */
    void emptyLoop1() {
        state = state ^ 83;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop2() {
        state = state ^ 28;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop3() {
        state = state ^ 4;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop4() {
        state = state ^ 85;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop5() {
        state = state ^ 68;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop6() {
        state = state ^ 35;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop7() {
        state = state ^ 40;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop8() {
        state = state ^ 72;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    /**
     * 18 sets bits 1 and 4. Applied from 0 after emptyLoop3's 4, it yields 22, the same value
     * checkClock1 alone produces.
     */
    void emptyLoop9() {
        state = state ^ 18;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }
}
