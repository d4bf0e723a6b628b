/*
 * Holds another set of self-contained methods that each flip bits of the private state field with
 * XOR before one action. That action is returning a new Date for the current moment, printing a
 * message chosen by comparing clock readings, throwing a RuntimeException that wraps a checked
 * Exception, looping ten times with no body, or printing Hello from a static method. None of them
 * reads state or calls another, so any order of calls is valid.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimingProbeExtra {

    // Scratch value toggled by the methods below; never read.
    private int state;

    void throwWrappedFailure() {
        // The XOR is applied before the try block, so it takes effect even though the method
        // always exits by throwing.
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception reachable through getCause while letting the
            // method omit a throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no TimingProbeExtra instance and never touches state; args is not read.
     */
    public static void printHelloExtra(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloExtraA(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureA() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloExtraB(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureB() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloExtraC(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureC() {
        state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTimestamp() {
        // The constant differs from the same-named method in TimingProbe2, but the result is
        // always a fresh Date, so the returned value does not depend on it.
        state ^= 87;
        return new Date();
    }

    void throwWrappedFailureD() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDay() {
        state ^= 83;
        return new Date();
    }

    void checkClockDriftF() {
        state ^= 30;
        // then holds the first of three wall-clock readings; the if and the else-if each take a
        // fresh reading rather than reusing this one.
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            // Printed only when the second reading is not below then and the third equals it, as
            // when all three fall in the same millisecond: then 5000, readings 5000 and 5000.
            System.out.println("Time stood still!");
        }
        else {
            // Reached when the second reading is not below then and the third differs from it, for
            // example then 5000, second 5000, third 5001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloExtraD(String[] args) {
        System.out.println("Hello");
    }

    Date fetchInstant() {
        state ^= 14;
        return new Date();
    }

    public static void printHelloExtraE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftA() {
        state ^= 2;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftB() {
        state ^= 78;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloExtraF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloExtraG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureE() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureF() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchStamp() {
        state ^= 39;
        return new Date();
    }

    public static void printHelloExtraH(String[] args) {
        System.out.println("Hello");
    }

    Date fetchMoment() {
        // Two calls to fetchMoment from state 0 give 2 and then 0, the same toggling every other
        // constant follows.
        state ^= 2;
        return new Date();
    }

    void throwWrappedFailureG() {
        state ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftC() {
        state ^= 27;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftD() {
        state ^= 18;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloExtraI(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftE() {
        state ^= 29;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureH() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopJ(){
        // spinLoopJ and spinLoopH use the same constant 62, so one call of each cancels out on
        // state: from 0, it goes to 62 and then back to 0.
        state ^= 62;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopA(){
        state ^= 7;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopB(){
        state ^= 84;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopC(){
        state ^= 53;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopD(){
        state ^= 39;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopE(){
        state ^= 93;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopF(){
        // Shares 93 with spinLoopE, so state ends unchanged after one call of each.
        state ^= 93;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopG(){
        state ^= 61;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopH(){
        state ^= 62;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopI(){
        // With an empty body, the loop's only result is i reaching 10 inside the method, and that
        // is discarded on return.
        state ^= 17;
        for (int i= 0;i<10;i++){
        }
    }


}
