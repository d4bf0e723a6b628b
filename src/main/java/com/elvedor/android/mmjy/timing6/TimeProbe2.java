/*
 * Keeps its own private state, which every instance method changes by XOR with a fixed mask. After
 * that step, a method reads the clock, wraps and rethrows a checked exception, or runs an empty
 * ten-step loop. The static printHello methods only print and have no instance through which to
 * reach state. No method calls another. Any order of calls yields the same final state because XOR
 * is commutative: masks 86 then 45 give 86 ^ 45 = 123 either way.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeProbe2 {

    /**
     * Per instance: two TimeProbe2 objects keep separate values, each starting at 0.
     */
    private int state;

    /**
     * args is never read, so null or an empty array are both fine. The output is always the single
     * line Hello.
     */
    public static void printHello0(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The Exception thrown in the try always lands in the catch below, which rethrows it as the
     * cause of a RuntimeException. Callers see only the unchecked wrapper unless they call
     * getCause.
     */
    void throwWrapped1() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDate2() {
        state ^= 45;
        return new Date();
    }

    void throwWrapped3() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop4() {
        state ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped5() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each condition calls currentTimeMillis again, so a clock stepped back between rechecks can
     * still print the forward message. With start 1000, a first recheck of 1002 is not less, a
     * second recheck of 999 is not equal, and the else branch runs.
     */
    void checkClock6() {
        state ^= 29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

public static void printHello7(String args[]) {
        System.out.println("Hello");
    }

    void throwWrapped8() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock9() {
        state ^= 72;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

    /**
     * i counts 0 through 9 and exits when it reaches 10. The empty body means nothing but the XOR
     * on state changes.
     */
    void spinLoop11() {
        state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

public static void printHello10(String args[]) {
        System.out.println("Hello");
    }

public static void printHello12(String args[]) {
        System.out.println("Hello");
    }

    void throwWrapped13() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares mask 36 with readDate18, so one call to each cancels out on state, even though this
     * method throws and that one returns a Date.
     */
    void throwWrapped14() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

public static void printHello15(String args[]) {
        System.out.println("Hello");
    }

    void spinLoop16() {
        state ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date readDate17() {
        state ^= 61;
        return new Date();
    }

    Date readDate18() {
        state ^= 36;
        return new Date();
    }

public static void printHello19(String args[]) {
        System.out.println("Hello");
    }

    void checkClock20() {
        state ^= 19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

    Date readDate21() {
        state ^= 57;
        return new Date();
    }

public static void printHello22(String args[]) {
        System.out.println("Hello");
    }

    void spinLoop23() {
        state ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped24() {
        state ^= 62;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds two exception objects, the inner one with message Failed and the wrapper.
     * Both capture a stack trace when constructed.
     */
    void throwWrapped25() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped26() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop27() {
        state ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

public static void printHello28(String args[]) {
        System.out.println("Hello");
    }

    void checkClock29() {
        state ^= 58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

    void spinLoop30() {
        state ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock31() {
        state ^= 61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

    void checkClock32() {
        state ^= 66;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

    void spinLoop33() {
        state ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date readDate34() {
        state ^= 11;
        return new Date();
    }

    /**
     * Nothing is returned to the caller, so the outcome of the comparison is visible only in the
     * one line printed to System.out.
     */
    void checkClock35() {
        state ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    }
        else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    }
        else {
        System.out.println("Ok, time still moving forward");
    }
    }

public static void printHello36(String args[]) {
        System.out.println("Hello");
    }

    void spinLoop37() {
        state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop38() {
        state ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other wrapping methods, it cannot complete normally, so code after a call to it on
     * the same path is never reached.
     */
    void throwWrapped39() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
