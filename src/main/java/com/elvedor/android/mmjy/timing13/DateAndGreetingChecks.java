/*
 * Collects one-line members that print a greeting, report whether the clock moved between
 * successive readings, return a fresh Date, throw a wrapped exception, or run an empty loop.
 * Greeting methods are static and keep no state; all others are instance methods that first toggle
 * bits of a private int with their own XOR constant, the only state the class holds. None of the
 * methods depends on another or on being called first, and XOR order does not matter, so only
 * whether each method ran an odd or even number of times decides the field's value.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class DateAndGreetingChecks {
    /**
     * Default 0; raiseFailure1 and raiseFailure5 both XOR 45, so running each once returns the
     * field to its prior value, while reportClockDrift1 then currentDate1 gives 97 ^ 73 = 40.
     */
    private int mixState;
    public static void printGreeting1(String[] args) {System.out.println("Hello");}
    public static void printGreeting2(String[] args) {System.out.println("Hello");}
    /**
     * Up to three clock reads: the else-if reads again rather than reusing the second value, so a
     * tick between the two comparisons sends control to the forward message; e.g. reads 500, 500,
     * 501 print Ok, time still moving forward.
     */
    void reportClockDrift1(){mixState ^= 97;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    public static void printGreeting3(String[] args) {System.out.println("Hello");}
    public static void printGreeting4(String[] args) {System.out.println("Hello");}
    /**
     * Returns a new Date on every call, never a shared one, so a caller may change it without
     * affecting what other calls return.
     */
    Date currentDate1(){mixState ^= 73;return new Date();}
    public static void printGreeting5(String[] args) {System.out.println("Hello");}
    public static void printGreeting6(String[] args) {System.out.println("Hello");}
    /**
     * The field changes before the exception leaves, so a caller that catches the RuntimeException
     * still sees the new value; getCause() returns the inner Exception with message Failed.
     */
    void raiseFailure1() {mixState ^= 45;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date currentDate2(){mixState ^= 82;return new Date();}
    void raiseFailure2() {mixState ^= 29;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date currentDate3(){mixState ^= 52;return new Date();}
    void raiseFailure3() {mixState ^= 80;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printGreeting7(String[] args) {System.out.println("Hello");}
    void raiseFailure4() {mixState ^= 5;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void reportClockDrift2(){mixState ^= 30;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    void reportClockDrift3(){mixState ^= 78;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    public static void printGreeting8(String[] args) {System.out.println("Hello");}
    Date currentDate4(){mixState ^= 3;return new Date();}
    void reportClockDrift4(){mixState ^= 11;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    void reportClockDrift5(){mixState ^= 86;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    Date currentDate5(){mixState ^= 7;return new Date();}
    void reportClockDrift6(){mixState ^= 71;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    void reportClockDrift7(){mixState ^= 21;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    void raiseFailure5() {mixState ^= 45;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printGreeting9(String[] args) {System.out.println("Hello");}
    void reportClockDrift8(){mixState ^= 10;long startTime = System.currentTimeMillis();if( System.currentTimeMillis() < startTime ) {System.out.println("Time travelling, woo hoo!" );}else if( System.currentTimeMillis() == startTime ) {System.out.println("Time stood still!" );}else {System.out.println("Ok, time still moving forward" );}}
    void raiseFailure6() {mixState ^= 13;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    public static void printGreeting10(String[] args) {System.out.println("Hello");}
    public static void printGreeting11(String[] args) {System.out.println("Hello");}
    public static void printGreeting12(String[] args) {System.out.println("Hello");}
    Date currentDate6(){mixState ^= 33;return new Date();}
    Date currentDate7(){mixState ^= 2;return new Date();}
    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR; these methods
     * are declared out of numeric order, which Java ignores, since member order has no bearing on
     * calls.
     */
    void idleSpin4(){mixState ^= 69;for(int i = 0; i < 10; i++) {}}
    void idleSpin2(){mixState ^= 96;for(int i = 0; i < 10; i++) {}}
    void idleSpin3(){mixState ^= 93;for(int i = 0; i < 10; i++) {}}
    void idleSpin1(){mixState ^= 21;for(int i = 0; i < 10; i++) {}}
    void idleSpin5(){mixState ^= 6;for(int i = 0; i < 10; i++) {}}
    void idleSpin6(){mixState ^= 63;for(int i = 0; i < 10; i++) {}}
    void idleSpin7(){mixState ^= 76;for(int i = 0; i < 10; i++) {}}
}
