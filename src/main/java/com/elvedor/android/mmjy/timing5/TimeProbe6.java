/*
 * Keeps one private int, mixState, which nearly every instance method XORs with its own fixed
 * constant before doing a small job. The jobs are reading System.currentTimeMillis repeatedly and
 * printing which way time moved, returning a new Date, throwing a RuntimeException that wraps a
 * checked Exception, or running an empty ten-step loop. The static printHello methods print
 * "Hello" and touch no state. No method calls another or reads mixState back, so the methods can
 * run in any order. Because XOR is commutative and self-inverse, the field ends as the XOR of the
 * constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

/**
 * checkTimeFlowA reads the clock up to three times: once into now, once for the less-than test
 * and, only if that test fails, again for the equality test, so the two tests compare different
 * readings.
 */
public class TimeProbe6 { void checkTimeFlowA() {
        // From the default 0 this makes mixState 0x61, and a second call restores 0; following it
        // with checkTimeFlowB gives 0x61 ^ 0x45 = 0x24.
        mixState ^= 0x61;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          // Reached only when the wall clock is set backwards between the two readings, since
          // currentTimeMillis follows system time.
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          // Example: now = 1000, the second read of 1000 fails the < test and the third read of
          // 1001 fails the == test, so this line prints even though the second read matched.
          System.out.println("Ok, time still moving forward");
        }
        } void rethrowFailureA() {
        mixState ^= 8;
        // The XOR above has already taken effect when this throws. The wrapper is unchecked, so no
        // throws clause is needed, and its getMessage() is the cause's toString,
        // "java.lang.Exception: Failed".
        throw new RuntimeException(new Exception("Failed"));
        } Date currentDate() {
        mixState ^= 0x4f;
        // Each call allocates a fresh Date holding the current time in milliseconds, so no two
        // callers share an instance.
        return new Date();
        }
      void checkTimeFlowB() {
        mixState ^= 0x45;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
        } Date currentDateB() {
        mixState ^= 0x2e;
        return new Date();
        } void rethrowFailureB() {
        mixState ^= 0x56;
        throw new RuntimeException(new Exception("Failed"));
        }

        void checkTimeFlowC() {
        mixState ^= 0x59;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
        } public static void printHelloA(String[] yuck) {
        // Static, so it cannot reach mixState; the array argument is ignored and may be null or
        // empty.
        System.out.println("Hello");
        } Date currentDateC() {
        mixState ^= 0x2a;
        return new Date();
        } void rethrowFailureC() {
        mixState ^= 0x29;
        throw new RuntimeException(new Exception("Failed"));
        } void rethrowFailureD() {
        mixState ^= 0x12;
        throw new RuntimeException(new Exception("Failed"));
        } void checkTimeFlowD() {
        mixState ^= 0x30;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
        } void checkTimeFlowE() {
        // checkTimeFlowE and checkTimeFlowH both XOR 0x53, so calling the pair leaves mixState
        // unchanged.
        mixState ^= 0x53;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
        }public static void printHelloB(String[] yuck) {
        System.out.println("Hello");
        }Date currentDateE() {
        mixState ^= 0x60;
        return new Date();
        } Date currentDateD() {
        mixState ^= 0x2d;
        return new Date();
        } public static void printHelloC(String[] yuck) {
        System.out.println("Hello");
        }  void checkTimeFlowF() {
        // This is the same constant 8 as in rethrowFailureA, so one call of each cancels out.
        mixState ^= 8;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
        } Date currentDateF() {
        mixState ^= 7;
        return new Date();
        }public static void printHelloD(String[] yuck) {
        System.out.println("Hello");
        }  void rethrowFailureE() {
        mixState ^= 0x3e;
        throw new RuntimeException(new Exception("Failed"));
        } Date currentDateG() {
        mixState ^= 0x16;
        return new Date();
        }void rethrowFailureF() {
        mixState ^= 0x44;
        throw new RuntimeException(new Exception("Failed"));
        } public static void printHelloE(String[] yuck) {
        System.out.println("Hello");
        } void rethrowFailureG() {
        mixState ^= 0x3d;
        throw new RuntimeException(new Exception("Failed"));
        }
                 Date currentDateH() {
        mixState ^= 0x48;
        return new Date();
        }


    void checkTimeFlowG() {
        mixState ^= 0x2b;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
        }public static void printHelloF(String[] yuck) {
        System.out.println("Hello");
        }

          Date currentDateI() {
        mixState ^= 0xd;
        return new Date();
        }void checkTimeFlowH() {
        mixState ^= 0x53;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
        }public static void printHelloG(String[] yuck) {
        System.out.println("Hello");
        } public static void printHelloH(String[] yuck) {
        System.out.println("Hello");
        }

                public static void printHelloI(String[] yuck) {
        System.out.println("Hello");
        } public static void printHelloJ(String[] yuck) {
        System.out.println("Hello");
        }  private int mixState; void spinDelayE() {
        mixState ^= 0x37;
        // The loop body is empty, so its only effect is counting i from 0 to 9. The variable i is
        // scoped to the loop and nothing is returned.
        for (int i = 0; i < 10; i++) {}
        } void spinDelayF() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {}
        } void spinDelayB() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {}
        } void spinDelayC() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) {}
        } void spinDelayD() {
        mixState ^= 0x4c;
        for (int i = 0; i < 10; i++) {}
        } void spinDelayA() {
        mixState ^= 0x62;
        // As in the other spinDelay methods, the bound is the literal 10, so the loop length does
        // not depend on mixState.
        for (int i = 0; i < 10; i++) {}
        } }
