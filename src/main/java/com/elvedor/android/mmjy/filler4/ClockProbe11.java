/*
 * Holds one private int that every instance method toggles with XOR before doing fixed work:
 * creating a Date for the present, reporting how three wall-clock readings compare, throwing an
 * unchecked wrapper around a checked exception, or counting to ten in an empty loop; the static
 * methods print Hello and leave the field alone. No method calls another, so control goes from the
 * caller into one body and back out, or out through the thrown RuntimeException. The field's value
 * after any sequence of calls is the XOR of the masks of methods called an odd number of times.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockProbe11 {

    /**
     * Zero when the object is built; all masks are below 128, so values stay within 0..127 and
     * never overflow.
     */
    private int state;

    void failWithError2() {
        // Toggled before the throw, so the change survives: from 0 this call leaves 100 even
        // though the method fails.
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see an unchecked exception whose getCause() is the one thrown just above,
            // with message Failed, and they need not declare it.
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        int i = 0;
        state ^= 31;
        // i starts at 0 and the empty body runs ten times, ending with i at 10; i is local, so the
        // toggle is the method's only lasting effect.
        for (i = 0; i < 10; i++) ;
    }

    void failWithError1() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        state ^= 60;
        // The toggle comes first, so it has already happened if constructing the Date throws.
        return new Date();
    }

    Date currentDate2() {
        state ^= 70;
        return new Date();
    }

    void failWithError4() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate1() {
        // Mask 1 flips only the lowest bit: from 70 (after currentDate2) this gives 71, and a
        // second call gives 70.
        state ^= 1;
        return new Date();
    }

    void spinLoop2() {
        int i = 0;
        // 65 is also checkClock6's mask, so one call of each leaves state unchanged.
        state ^= 65;
        for (i = 0; i < 10; i++) ;
    }

    void failWithError6() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        state ^= 23;
        return new Date();
    }

    void failWithError7() {
        // Same mask 74 as failWithError5; each one throws, so a caller running both must catch the
        // first exception before reaching the second, and after both, state is back where it
        // started.
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop3() {
        int i = 0;
        state ^= 62;
        for (i = 0; i < 10; i++) ;
    }

    void failWithError5() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        state ^= 32;
        long startTime = System.currentTimeMillis();
        // The wall clock behind currentTimeMillis can be set back, which is the only way this
        // first branch runs; reads within the same millisecond give the middle branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state ^= 65;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError3() {
        // 14 matches spinLoop7's mask, so these two cancel; 14 ^ 28 from spinLoop6 is 18.
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock9() {
        // checkClock10 toggles the same 21, so calling both restores state.
        state ^= 21;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        state ^= 21;
        long startTime = System.currentTimeMillis();
        // The equality test makes a third read rather than reusing the second, so the value
        // compared with startTime here can differ from the one just tested.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        state ^= 24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop4() {
        int i = 0;
        state ^= 22;
        for (i = 0; i < 10; i++) ;
    }

    void checkClock8() {
        state ^= 54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        // 92 ^ 87 from checkClock12 is 11, the same as checkClock2's mask, so checkClock11 plus
        // checkClock12 has the net effect of one checkClock2 call.
        state ^= 92;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop5() {
        int i = 0;
        // 73 ^ 3 = 74, so spinLoop5 followed by checkClock5 changes state exactly as
        // failWithError5 alone would.
        state ^= 73;
        for (i = 0; i < 10; i++) ;
    }

    void checkClock5() {
        state ^= 3;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        state ^= 11;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock1() {
        state ^= 80;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop7() {
        int i = 0;
        state ^= 14;
        for (i = 0; i < 10; i++) ;
    }

    void spinLoop6() {
        int i = 0;
        state ^= 28;
        for (i = 0; i < 10; i++) ;
    }

    void checkClock13() {
        // From 0 one call leaves 39; checkClock14's 50 then gives 39 ^ 50 = 21, the mask of
        // checkClock9 and checkClock10.
        state ^= 39;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock12() {
        state ^= 87;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock14() {
        state ^= 50;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop8() {
        int i = 0;
        state ^= 66;
        // 66 ^ 65 from checkClock6 is 3, so the two calls together toggle just the bits
        // checkClock5 toggles.
        for (i = 0; i < 10; i++) ;
    }

    void checkClock4() {
        state ^= 58;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock15() {
        // Mask 78 puts state at 78 from 0; like the other clock checks, each call prints exactly
        // one of the three lines.
        state ^= 78;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
