/*
 * Holds one private int that each instance method toggles with its own XOR mask before doing a
 * single fixed action. The actions are: hand back a new Date for the present moment, take clock
 * readings and print one of three lines about how they compare, throw an unchecked exception that
 * wraps a checked one, or loop ten times doing nothing. Static greeting printers need no instance
 * and leave the int untouched. The int belongs to each object, so two instances, and the other
 * classes in this package, keep separate values however the methods are called.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimingTwo {
    /**
     * Defaults to 0 and is only ever changed by XOR, so each mask applied twice cancels out.
     * Example: throwFailure19 and throwFailure36 both use 0x22; calling both, catching their
     * exceptions in between, returns state to its earlier value.
     */
    private int state;

    Date currentDate0() {
        // The 0x4e toggle happens before the Date is built, so it applies on every call; the
        // returned Date reflects the clock at construction.
        state ^= 0x4e;
        return new Date();
    }

    void throwFailure1() {
        state ^= 0x35;
        try {
            // Execution always leaves through the catch below. The throw here only creates the
            // checked Exception that becomes the cause of the RuntimeException.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Callers receive a RuntimeException whose getCause is the "Failed" Exception, so they
            // need no throws clause or catch for a checked type.
            throw new RuntimeException(e);
        }
    }

    void compareClock2() {
        // Uses 0x50, a mask that TimingOne also applies, but each class has its own field, so
        // calls here never change a TimingOne state.
        state ^= 0x50;
        // l is the baseline; the two tests below each take a new reading. The equality branch is
        // reached only when the second reading is not below l, and it then depends on a third
        // reading.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            // Reached when the second reading is at or past l and the third differs from l.
            // Example: l = 500, then 500, then 501 prints this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock4() {
        state ^= 0x27;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 0x11;
        return new Date();
    }

    /**
     * Static and independent of any instance; args is ignored, so null or an empty array behaves
     * the same.
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void compareClock8() {
        state ^= 0x1c;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void compareClock10() {
        state ^= 0x9;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock11() {
        // 0x53 is also the mask of loopEmpty5, so one call to each leaves state unchanged.
        state ^= 0x53;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate13() {
        state ^= 0x46;
        return new Date();
    }

    void compareClock15() {
        state ^= 0x10;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock17() {
        state ^= 0xa;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate18() {
        // Returns a new Date on each call; two calls in the same millisecond give equal but
        // separate objects.
        state ^= 0x1f;
        return new Date();
    }

    void throwFailure19() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate20() {
        state ^= 0x3b;
        return new Date();
    }

    Date currentDate22() {
        state ^= 0x54;
        return new Date();
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    void compareClock25() {
        state ^= 0x45;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock26() {
        // Masks combine by XOR: from 0, this call gives 0x6, and compareClock28 with 0x7 then
        // gives 0x6 ^ 0x7 = 0x1.
        state ^= 0x6;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock27() {
        state ^= 0x49;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock28() {
        state ^= 0x7;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure29() {
        // Even though every call ends in an exception, this XOR has already run, so a caller that
        // catches and retries flips the 0x24 bits once per attempt.
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure30() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock32() {
        state ^= 0x38;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate33() {
        state ^= 0x47;
        return new Date();
    }

    void throwFailure34() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock35() {
        state ^= 0x51;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure36() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock37() {
        state ^= 0x5a;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello38(String[] args) {
        // Prints the same line as every other greeting method here; it reads no field and no
        // argument.
        System.out.println("Hello");
    }

    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }

    void loopEmpty24() {
        state ^= 0x39;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty21() {
        state ^= 0x2a;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty16() {
        state ^= 0x55;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty14() {
        // 0x2 is a single bit, so this call flips only bit 1 of state.
        state ^= 0x2;
        // Runs exactly ten empty iterations and produces no value; the only lasting effect of the
        // method is the XOR above.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty12() {
        state ^= 0xf;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty31() {
        state ^= 0x61;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty5() {
        // Undoes compareClock11's 0x53 toggle when the two are paired, whatever order they are
        // called in.
        state ^= 0x53;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
