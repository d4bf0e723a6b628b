/*
 * Bundles one-line methods that throw a wrapped exception, return a Date for the moment of the
 * call, print which way the system clock moved between readings, print a greeting, or spin through
 * an empty loop. Each instance method XORs a fixed constant into the private int before doing its
 * work, so that field is the only state they share, while the static greeting methods stay apart
 * from it. Nothing here calls another member, so any call order is allowed, and because XOR is
 * commutative the field ends the same whatever order a given set of calls runs in.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockAndDateChecks {
    /**
     * Starts at 0; methods that share a constant cancel each other, e.g. currentDate7 and
     * currentDate8 both use 11, so 0 ^ 11 ^ 11 = 0, while calling all three of reportClockDrift4,
     * currentDate6 and raiseFailure9 leaves 42 ^ 42 ^ 42 = 42.
     */
    private int mixState;
    void raiseFailure1() {mixState ^= 51;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    /**
     * startTime is read once, but each if tests a new reading, so as many as three clock reads
     * occur; the still message appears only when the third reading equals startTime after the
     * second was not below it, and the backward message only when the clock is set back.
     */
    void reportClockDrift1(){mixState ^= 8;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    void raiseFailure2() {mixState ^= 98;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    /**
     * Each call builds a new Date holding the current time in milliseconds, so two calls give
     * separate objects that may hold equal times when made within the same millisecond.
     */
    Date currentDate1(){mixState ^= 81;return new Date();}
    /**
     * Static, so it never touches the field; the args array is ignored, so null or empty input
     * prints the same Hello line, and since it is not named main the JVM will not start a program
     * here.
     */
    public static void printGreeting1(String[] args) {System.out.println("Hello");}
    Date currentDate2(){mixState ^= 95;return new Date();}
    void raiseFailure3() {mixState ^= 36;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printGreeting2(String[] args) {System.out.println("Hello");}
    public static void printGreeting3(String[] args) {System.out.println("Hello");}
    void reportClockDrift2(){mixState ^= 26;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    void raiseFailure4() {mixState ^= 54;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printGreeting4(String[] args) {System.out.println("Hello");}
    void raiseFailure5() {mixState ^= 92;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printGreeting5(String[] args) {System.out.println("Hello");}
    void reportClockDrift3(){mixState ^= 46;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    void raiseFailure6() {mixState ^= 20;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date currentDate3(){mixState ^= 75;return new Date();}
    public static void printGreeting6(String[] args) {System.out.println("Hello");}
    void raiseFailure7() {mixState ^= 80;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date currentDate4(){mixState ^= 20;return new Date();}
    public static void printGreeting7(String[] args) {System.out.println("Hello");}
    Date currentDate5(){mixState ^= 24;return new Date();}
    public static void printGreeting8(String[] args) {System.out.println("Hello");}
    Date currentDate6(){mixState ^= 42;return new Date();}
    void raiseFailure8() {mixState ^= 49;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void reportClockDrift4(){mixState ^= 42;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    void reportClockDrift5(){mixState ^= 9;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    void raiseFailure9() {mixState ^= 42;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date currentDate7(){mixState ^= 11;return new Date();}
    void reportClockDrift6(){mixState ^= 88;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    Date currentDate8(){mixState ^= 11;return new Date();}
    void reportClockDrift7(){mixState ^= 65;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    Date currentDate9(){mixState ^= 93;return new Date();}
    public static void printGreeting9(String[] args) {System.out.println("Hello");}
    Date currentDate10(){mixState ^= 64;return new Date();}
    void raiseFailure10() {mixState ^= 96;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void raiseFailure11() {mixState ^= 5;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date currentDate11(){mixState ^= 75;return new Date();}
    void idleSpin1(){mixState ^= 79;for(int i = 0; i < 10; i++) {}}
    void idleSpin2(){mixState ^= 27;for(int i = 0; i < 10; i++) {}}
}
