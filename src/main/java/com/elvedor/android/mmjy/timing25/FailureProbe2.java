/*
 * Bundles small instance methods that toggle the private state field by XOR with their own
 * constant, then act once: throw an unchecked wrapper around a checked Exception, return a new
 * Date, print which of three clock comparisons held, or loop ten times doing nothing. Static Hello
 * printers never touch state. Since XOR is order-free and self-cancelling, state after a sequence
 * of calls equals 0 XORed with the constants of the methods run an odd number of times.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class FailureProbe2 {

    /**
     * Zero until first toggled; throwFailure0 then currentDate1 gives 2 ^ 67 = 65.
     */
    private int state;

    void throwFailure0() {
        // Flipping bit 1 comes first, so the change sticks even though this method can never
        // return normally; a caller that wants to go on must catch RuntimeException.
        state ^= 2;
        try {
            // The checked Exception is caught at once and rethrown wrapped, so the method needs no
            // throws clause and the original, with message Failed, is the wrapper's cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate1() {
        state ^= 67;
        // Returns a new Date built at the moment of the call, never a stored one.
        return new Date();
    }

    void throwFailure2() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        state ^= 24;
        long time = System.currentTimeMillis();
        // Three separate readings decide the output: the first is stored, the second is tested for
        // being earlier, the third for being equal, so an equal second reading followed by a later
        // third still prints the last message.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate4() {
        state ^= 83;
        return new Date();
    }

    void checkClock5() {
        state ^= 45;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate8() {
        state ^= 65;
        return new Date();
    }


    void checkClock9() {
        // 100 is 64 + 32 + 4; spin6 uses the same constant, so one call of each leaves state as it
        // was.
        state ^= 100;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate10() {
        state ^= 70;
        return new Date();
    }

    public static void sayHello11(String[] args) {
        // Static, so it has no instance and no state to change; args may be null or empty without
        // effect.
        System.out.println("Hello");
    }

    void throwFailure12() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock13() {
        state ^= 7;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure14() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure18() {
        // Shares 64 with spin7, so those two cancel; alone it toggles just bit 6.
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure19() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock20() {
        state ^= 6;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    void checkClock22() {
        // 80 recurs in spin25; each pair of equal constants cancels when both methods run once.
        state ^= 80;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate24() {
        state ^= 68;
        return new Date();
    }

    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }

    void checkClock28() {
        state ^= 43;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate29() {
        // 15 flips the low four bits, so a state of 6 becomes 9 and calling again returns it to 6.
        state ^= 15;
        return new Date();
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }


    Date currentDate32() {
        state ^= 60;
        return new Date();
    }

    void checkClock33() {
        state ^= 23;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure35() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure39() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin7() {
        state ^= 64;
        for (int timerCount26 = 0; timerCount26 < 10; timerCount26++) ;
    }

    void spin38() {
        state ^= 70;
        for (int timerCount35 = 0; timerCount35 < 10; timerCount35++) ;
    }

    void spin17() {
        state ^= 26;
        for (int timerCount21 = 0; timerCount21 < 10; timerCount21++) ;
    }

    void spin21() {
        state ^= 86;
        for (int timerCount9 = 0; timerCount9 < 10; timerCount9++) ;
    }

    void spin30() {
        state ^= 17;
        for (int timerCount10 = 0; timerCount10 < 10; timerCount10++) ;
    }

    void spin16() {
        state ^= 55;
        for (int timerCount37 = 0; timerCount37 < 10; timerCount37++) ;
    }

    void spin25() {
        state ^= 80;
        for (int timerCount7 = 0; timerCount7 < 10; timerCount7++) ;
    }

    void spin27() {
        state ^= 36;
        for (int timerCount5 = 0; timerCount5 < 10; timerCount5++) ;
    }

    void spin23() {
        state ^= 79;
        for (int timerCount38 = 0; timerCount38 < 10; timerCount38++) ;
    }

    void spin6() {
        state ^= 100;
        for (int timerCount28 = 0; timerCount28 < 10; timerCount28++) ;
    }

    void spin36() {
        // 85 is 64 + 16 + 4 + 1; the empty ten-pass loop after it changes nothing further.
        state ^= 85;
        for (int timerCount29 = 0; timerCount29 < 10; timerCount29++) ;
    }
}
