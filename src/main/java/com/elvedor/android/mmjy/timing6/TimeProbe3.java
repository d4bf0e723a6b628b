/*
 * Bundles instance probes that each apply a fixed XOR mask to the private state field. Each probe
 * then prints a clock comparison, returns the current Date, throws a RuntimeException wrapping a
 * checked Exception, or runs an empty ten-iteration loop. Static methods print Hello. State is the
 * only shared data, and it carries no ordering rule. The result depends only on how many times
 * each mask was applied, with an even count cancelling out. readDate36 is the only instance method
 * that returns a value.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeProbe3 {

    /**
     * Masks repeat across methods. 87 is used by throwWrapped18, throwWrapped21 and
     * throwWrapped35, so calling all three leaves the same state as calling one, since 87 ^ 87 ^
     * 87 = 87.
     */
    private int state;

    /**
     * The state update is the only effect that outlives the call. The rest always ends in a
     * RuntimeException whose cause has message Failed.
     */
    void throwWrapped1() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs exactly ten empty iterations whatever state holds, since the bound is a constant.
     */
    void spinLoop2() {
        state ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Compares a start reading against two later readings. With start 500, rechecks of 500 and 500
     * print the standing-still message, while 500 then 501 print the forward message.
     */
    void checkClock3() {
        state ^= 20;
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

    void throwWrapped4() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

public static void printHello5(String args[]) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop7() {
        state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares mask 48 with spinLoop14, so calling both leaves state unchanged.
     */
    void spinLoop8() {
        state ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped10() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses mask 6, as checkClock33 does, so those two calls cancel on state while still printing
     * two lines.
     */
    void checkClock11() {
        state ^= 6;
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

    void checkClock12() {
        state ^= 74;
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

    void spinLoop13() {
        state ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop14() {
        state ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock15() {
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

    /**
     * With mask 86, state 0 becomes 86, and state 86 returns to 0.
     */
    void spinLoop16b() {
        state ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock17() {
        state ^= 30;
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

    void throwWrapped18() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

public static void printHello19(String args[]) {
        System.out.println("Hello");
    }

    void spinLoop20() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped21() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped22() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped23() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped24() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock25() {
        state ^= 37;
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
     * Returns a mutable Date owned by the caller. A new one is made per call, so changing it does
     * not affect later results.
     */
    Date readDate36() {
        state ^= 3;
        return new Date();
    }

    void spinLoop26() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped27() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

/**
 * Static, so it can be called without an instance and leaves every instance's state untouched.
 */
public static void printHello28(String args[]) {
        System.out.println("Hello");
    }

    void throwWrapped29() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * After throwWrapped29 (mask 8) and this method (mask 40), state has changed by 8 ^ 40 = 32
     * overall, even though both calls threw.
     */
    void throwWrapped30() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped31() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop32() {
        state ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock33() {
        state ^= 6;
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

public static void printHello34(String args[]) {
        System.out.println("Hello");
    }

    void throwWrapped35() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

public static void printHello37(String args[]) {
        System.out.println("Hello");
    }

public static void printHello38(String args[]) {
        System.out.println("Hello");
    }

    void throwWrapped39() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Mask 99 applied to a state of 0 gives 99. The loop variable never escapes, so that change is
     * the only observable effect.
     */
    void spinLoop0() {
        state ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

}
