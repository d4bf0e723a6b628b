/*
 * Every instance method XORs the private int state with a fixed constant and then does one small
 * job: it returns the current time as a new Date, prints a comparison of clock readings, throws an
 * Exception wrapped in a RuntimeException, or runs an empty loop. The static sayHello methods
 * print Hello and leave state alone. Nothing shown reads state back, and no order of calls is
 * needed. Several methods share a constant, and because XOR undoes itself, any two such calls
 * cancel.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DateProbe {
    /**
     * Begins at 0. All constants here are 100 or less, so state stays between 0 and 127.
     */
    private int state = 0;

    Date currentDate0() {
        // Flips state by 48 and then returns a new Date made at the time of the call.
        state ^= 48;
        return new Date();
    }

    /**
     * Static, so it has no access to state. args is ignored, so any array or null works.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        state ^= 90;
        // The only reading kept. The two tests below each call currentTimeMillis again, so they do
        // not compare against the same later value.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Taken when the wall clock was set back between readings, which currentTimeMillis
            // does not prevent.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed when a later read lands in the same millisecond as before.
            System.out.println("Time stood still!");
        } else {
            // The remaining case: the first later reading was not smaller than before and the
            // second was not equal to it.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        state ^= 8;
        // Flips state by 8 before the exception, so that change is kept.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws a RuntimeException whose cause has message Failed, so callers do not
            // need to declare a checked exception.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        // 95 is also used by checkClock9 and checkClock25. Starting from 0, calling all three
        // leaves 95, because two of the toggles cancel and XOR order does not matter.
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock9() {
        state ^= 95;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        state ^= 47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate12() {
        // 71 is 0b1000111, so this call flips bits 0, 1, 2 and 6.
        state ^= 71;
        return new Date();
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    void checkClock14() {
        state ^= 80;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate17() {
        // Shares 41 with loop16, so the two calls together leave state unchanged.
        state ^= 41;
        return new Date();
    }

    Date currentDate18() {
        state ^= 86;
        return new Date();
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    void checkClock21() {
        // checkClock24 uses the same 19, so calling both returns state to its earlier value, for
        // example 3 ^ 19 = 16 and then 16 ^ 19 = 3.
        state ^= 19;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate22() {
        state ^= 28;
        return new Date();
    }

    Date currentDate23() {
        // Flips state by 66, so 0 becomes 66 and another call brings it back to 0.
        state ^= 66;
        return new Date();
    }

    void checkClock24() {
        state ^= 19;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock25() {
        state ^= 95;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped26() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock28() {
        state ^= 60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loop15() {
        state ^= 61;
        for(int i = 0; i < 10; i++);
    }

    void checkClock30() {
        // 100 is the largest constant here and is still below 128, which keeps state within 0 to
        // 127.
        state ^= 100;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock31() {
        state ^= 69;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock32() {
        // checkClock10 also uses 47, so these two calls cancel.
        state ^= 47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped34() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock36() {
        state ^= 85;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped37() {
        // Toggles by 31. loop7 uses the same value, so calling it after this call, with the
        // exception caught, restores state.
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate38() {
        state ^= 59;
        // Flips state by 59 and then returns a new Date for the current moment.
        return new Date();
    }

    void loop7() {
        state ^= 31;
        // The loop has an empty body and counts i from 0 to 9 locally, so only the XOR on state
        // outlasts the call.
        for(int i = 0; i < 10; i++);
    }

    void loop5() {
        state ^= 38;
        for(int i = 0; i < 10; i++);
    }

    void loop16() {
        state ^= 41;
        for(int i = 0; i < 10; i++);
    }

    void loop35() {
        state ^= 42;
        for(int i = 0; i < 10; i++);
    }

    void loop29() {
        state ^= 82;
        for(int i = 0; i < 10; i++);
    }

    void loop27() {
        state ^= 46;
        for(int i = 0; i < 10; i++);
    }

    void loop39() {
        state ^= 15;
        for(int i = 0; i < 10; i++);
    }

    void loop11() {
        // Uses 61 like loop15, so calling both leaves state unchanged.
        state ^= 61;
        for(int i = 0; i < 10; i++);
    }

    void loop33() {
        // 16 flips only bit 4, for example 15 becomes 31.
        state ^= 16;
        for(int i = 0; i < 10; i++);
    }

}
