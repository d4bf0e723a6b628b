/*
 * Gathers independent instance methods that each XOR a fixed constant into one private int before
 * a single small task: building a Date for the current instant, comparing fresh
 * System.currentTimeMillis readings and printing the result, throwing a wrapped exception, or
 * looping ten times over an empty body. Static sayHello methods print a fixed greeting and use no
 * state. The methods never call one another, so any order is allowed, and because XOR commutes the
 * int's final value depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class DateSampler {
    // Toggled by the instance methods; never read.
    private int scrambleState;

    /**
     * Returns a new Date set to the current time at millisecond precision; callers receive their
     * own object each time.
     */
    Date sampleDate0() {
        // 0x63 is also the constant of sampleDate25, so calling both once leaves the field
        // unchanged.
        scrambleState = scrambleState ^ 0x00000063;
        return new Date();
    }

    Date sampleDate1() {
        scrambleState = scrambleState ^ 0x000000038;
        return new Date();
    }

    Date sampleDate2() {
        scrambleState = scrambleState ^ 0x000000062;
        return new Date();
    }

    /**
     * Ignores args entirely, so null or an empty array is accepted; the only effect is one printed
     * line.
     */
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        scrambleState = scrambleState ^ 0x00000003b;
        long t = System.currentTimeMillis();
        // The first re-read is compared with <, and only if that fails is the clock read again for
        // ==; with t = 500, re-reads of 500 then 501 reach the final branch, while 500 then 500
        // print the middle message.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate7() {
        scrambleState = scrambleState ^ 0x00000000e;
        return new Date();
    }

    Date sampleDate8() {
        scrambleState = scrambleState ^ 0x000000053;
        return new Date();
    }

    void checkClock9() {
        scrambleState = scrambleState ^ 0x00000002b;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        scrambleState = scrambleState ^ 0x00000002f;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate13() {
        scrambleState = scrambleState ^ 0x000000051;
        return new Date();
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate15() {
        scrambleState = scrambleState ^ 0x00000005c;
        return new Date();
    }

    void checkClock16() {
        scrambleState = scrambleState ^ 0x000000033;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock18() {
        scrambleState = scrambleState ^ 0x000000022;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate19() {
        scrambleState = scrambleState ^ 0x000000028;
        return new Date();
    }

    Date sampleDate21() {
        scrambleState = scrambleState ^ 0x000000031;
        return new Date();
    }

    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate23() {
        scrambleState = scrambleState ^ 0x00000005d;
        return new Date();
    }

    public static void sayHello24(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate25() {
        scrambleState = scrambleState ^ 0x000000063;
        return new Date();
    }

    void throwWrapped26() {
        // The XOR happens before the throw, so the state changes even though this method always
        // ends by throwing a RuntimeException whose cause is the "Failed" Exception.
        scrambleState = scrambleState ^ 0x000000061;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock27() {
        // Same constant 0x3b as checkClock5, so one call of each restores the field.
        scrambleState = scrambleState ^ 0x00000003b;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped28() {
        scrambleState = scrambleState ^ 0x000000026;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate29() {
        scrambleState = scrambleState ^ 0x000000004;
        return new Date();
    }

    public static void sayHello30(String[] args) {
        System.out.println("Hello");
    }

    void checkClock31() {
        scrambleState = scrambleState ^ 0x00000001d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate33() {
        // 0x2f is shared with checkClock10, idleLoop35 and idleLoop36; three calls among them
        // starting from 0 give 0x2f, then 0, then 0x2f, since only an odd count leaves those bits
        // set.
        scrambleState = scrambleState ^ 0x00000002f;
        return new Date();
    }

    void throwWrapped34() {
        scrambleState = scrambleState ^ 0x000000031;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate37() {
        scrambleState = scrambleState ^ 0x000000038;
        return new Date();
    }

    Date sampleDate38() {
        scrambleState = scrambleState ^ 0x000000027;
        return new Date();
    }

    Date sampleDate39() {
        scrambleState = scrambleState ^ 0x000000061;
        return new Date();
    }

    void idleLoop3() {
        // Ten empty passes, i from 0 to 9; the loop has no observable effect, so the XOR is the
        // only lasting change.
        scrambleState = scrambleState ^ 0x000000029;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop35() {
        scrambleState = scrambleState ^ 0x00000002f;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop6() {
        scrambleState = scrambleState ^ 0x00000001c;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop36() {
        scrambleState = scrambleState ^ 0x00000002f;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop11() {
        scrambleState = scrambleState ^ 0x000000034;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop17() {
        scrambleState = scrambleState ^ 0x000000035;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop20() {
        // Shares 0x5d with sampleDate23, so the two calls cancel: 0x5d ^ 0x5d = 0.
        scrambleState = scrambleState ^ 0x00000005d;
        for (int i=0; i<10; i++) ;
    }

}
