/*
 * Collects small instance methods that each XOR a fixed constant into state and then either report
 * how successive clock readings compare, throw a wrapped exception, return a new Date, or count
 * through an empty ten-step loop; the static methods only print Hello. No method calls another, so
 * no call order is required, and because state is per instance, two DelayTicker objects toggle
 * independently.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class DelayTicker {

    /**
     * Only XOR ever changes it, starting from 0; checkClock1 then checkClock2 leaves 76 ^ 99 = 47.
     */
    private int state;

    void checkClock1() {
        state ^= 76;
        long time = System.currentTimeMillis();
        // time holds the first reading; the second message prints when the reading taken inside
        // the else-if test equals it, e.g. time 1000 and that reading 1000, even though the clock
        // may have moved on by the time the line prints.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock2() {
        state ^= 99;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure3() {
        // 60 is also used by throwFailure23, so one call of each cancels out in state even though
        // both calls throw.
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper takes its message from the cause, so getMessage() on what callers catch
            // carries Failed after the cause's class name.
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        state ^= 1;
        // XOR with 1 flips only the lowest bit, so calling just this method makes state alternate
        // between even and odd.
        return new Date();
    }

    public static void sayHello5(String[] args) {
        // Static and independent of any instance; the args array is ignored entirely.
        System.out.println("Hello");
    }

    void throwFailure7() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }


    void checkClock11() {
        state ^= 75;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure12() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure13() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock16() {
        state ^= 90;
        long time = System.currentTimeMillis();
        // The first test samples the clock once and the else-if samples it again, so a tick
        // between them, e.g. second reading equal to time and third one millisecond later, skips
        // both earlier messages and prints the last one.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure18() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock19() {
        state ^= 12;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure22() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure23() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate24() {
        state ^= 33;
        // A fresh object each call; two calls in the same millisecond give equal times but still
        // distinct Date objects.
        return new Date();
    }

    Date currentDate25() {
        state ^= 71;
        return new Date();
    }

    Date currentDate26() {
        state ^= 83;
        return new Date();
    }

    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate28() {
        state ^= 58;
        return new Date();
    }

    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate30() {
        state ^= 11;
        return new Date();
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate33() {
        state ^= 54;
        return new Date();
    }

    Date currentDate34() {
        state ^= 61;
        return new Date();
    }

    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure38() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate39() {
        state ^= 79;
        return new Date();
    }

    void spin15() {
        state ^= 80;
        // Counts 0 to 9 with an empty body; its 80 matches spin6, so running both once restores
        // state.
        for (int timerCount13 = 0; timerCount13 < 10; timerCount13++) ;
    }

    void spin31() {
        state ^= 96;
        for (int timerCount18 = 0; timerCount18 < 10; timerCount18++) ;
    }

    void spin0() {
        state ^= 13;
        for (int timerCount37 = 0; timerCount37 < 10; timerCount37++) ;
    }

    void spin17() {
        state ^= 26;
        for (int timerCount14 = 0; timerCount14 < 10; timerCount14++) ;
    }

    void spin20() {
        state ^= 25;
        for (int timerCount0 = 0; timerCount0 < 10; timerCount0++) ;
    }

    void spin10() {
        state ^= 39;
        for (int timerCount35 = 0; timerCount35 < 10; timerCount35++) ;
    }

    void spin14() {
        state ^= 2;
        for (int timerCount1 = 0; timerCount1 < 10; timerCount1++) ;
    }

    void spin9() {
        state ^= 14;
        for (int timerCount9 = 0; timerCount9 < 10; timerCount9++) ;
    }

    void spin6() {
        state ^= 80;
        for (int timerCount3 = 0; timerCount3 < 10; timerCount3++) ;
    }

    void spin36() {
        // 38 is 32 + 4 + 2, flipping three bits; the loop that follows adds nothing to state.
        state ^= 38;
        for (int timerCount33 = 0; timerCount33 < 10; timerCount33++) ;
    }
}
