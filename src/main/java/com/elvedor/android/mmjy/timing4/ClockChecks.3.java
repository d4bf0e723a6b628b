/*
 * A plain class with no Android dependency that groups the same kinds of helpers: clock
 * comparisons, new Date values, wrapped throws, ten-step empty loops and static greeters. Every
 * instance helper first XORs its own constant into the private state field. As a result state
 * records only whether each constant has been applied an odd or even number of times, and two
 * calls to methods that share a constant cancel. Each instance keeps its own state, and the static
 * methods never touch it.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockChecks {

    /**
     * Starts at 0. Every constant here is at most 99, so state stays within 0..127.
     */
    private int state;

    /**
     * The message depends on three separate clock reads: originalTime, a read for the less-than
     * test and a third read for the equality test. With original 500, second read 500 and third
     * read 501, both tests fail and the forward message prints.
     */
    void checkClock1() {
        state = state ^ 95;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        state = state ^ 90;
        return new Date();
    }

    /**
     * currentDate11 uses the same 78, so calling both leaves state unchanged while still returning
     * two distinct Date objects.
     */
    Date currentDate2() {
        state = state ^ 78;
        return new Date();
    }

    public static void sayHello1(String[] param) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state = state ^ 62;
        return new Date();
    }

    public static void sayHello2(String[] param) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state = state ^ 17;
        return new Date();
    }

    Date currentDate5() {
        state = state ^ 57;
        return new Date();
    }

    void checkClock2() {
        state = state ^ 72;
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
        state = state ^ 51;
        return new Date();
    }

    /**
     * Throws every time. The local Exception is caught and wrapped, so the caller receives a
     * RuntimeException whose getCause() returns the Failed exception.
     */
    void throwWrapped1() {
        state = state ^ 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 51 with currentDate6. The toggle runs before the throw, so calling both restores
     * state even though this call ends in an exception.
     */
    void throwWrapped2() {
        state = state ^ 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state = state ^ 99;
        return new Date();
    }

    void throwWrapped3() {
        state = state ^ 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        state = state ^ 80;
        long originalTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        state = state ^ 21;
        return new Date();
    }

    public static void sayHello3(String[] param) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state = state ^ 66;
        return new Date();
    }

    void checkClock4() {
        state = state ^ 77;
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

    /**
     * checkClock4 uses the same 77, so the two calls cancel each other in state.
     */
    void throwWrapped4() {
        state = state ^ 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 5 sets bits 0 and 2, so from 0 the result is 5.
     */
    Date currentDate10() {
        state = state ^ 5;
        return new Date();
    }

    Date currentDate11() {
        state = state ^ 78;
        return new Date();
    }

    Date currentDate12() {
        state = state ^ 71;
        return new Date();
    }

    /**
     * Static and unaware of any instance. param is ignored, so any array, or null, just prints
     * Hello.
     */
    public static void sayHello5(String[] param) {
        System.out.println("Hello");
    }

    Date currentDate13() {
        state = state ^ 79;
        return new Date();
    }

    Date currentDate14() {
        state = state ^ 47;
        return new Date();
    }

    Date currentDate15() {
        state = state ^ 45;
        return new Date();
    }

    public static void sayHello6(String[] param) {
        System.out.println("Hello");
    }

    Date currentDate16() {
        state = state ^ 96;
        return new Date();
    }

    public static void sayHello7(String[] param) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] param) {
        System.out.println("Hello");
    }

    void checkClock5() {
        state = state ^ 27;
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
     * 45 is also used by emptyLoop6 and currentDate15. Any two of the three cancel, and all three
     * leave a net 45.
     */
    void emptyLoop1() {
        state = state ^ 45;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop2() {
        state = state ^ 14;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop3() {
        state = state ^ 91;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop4() {
        state = state ^ 36;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    void emptyLoop5() {
        state = state ^ 60;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }



    void emptyLoop6() {
        state = state ^ 45;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }

    /**
     * i ends at 10 after ten increments. Nothing leaves the method except the toggle, 0 to 29.
     */
    void emptyLoop7() {
        state = state ^ 29;
        int i;
        for (i = 0; i < 10; i++) {

        }
    }
}
