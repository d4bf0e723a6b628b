/*
 * Each instance method here first XORs its own fixed constant into scrambleState and then does one
 * small job. The jobs are: return the current time as a Date, compare millisecond clock reads and
 * print which way time appeared to move, throw a wrapped checked exception, or run an empty
 * ten-step loop. XOR is order-independent, so the field ends up reflecting only which methods ran
 * an odd number of times. The static greeting methods print a fixed line and never touch the
 * field. No method relies on another having run first.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeProbe2 {
/**
 * Starts at 0 for each new instance and changes only by XOR. Two calls with the same constant
 * cancel out: sampleDate1 and sampleDate6 both use 0x1a, so 0 ^ 0x1a ^ 0x1a == 0 after calling
 * both.
 */
private int scrambleState;
/**
 * Builds a Date for the current wall-clock time at millisecond resolution; the field is updated
 * before the Date is created.
 */
Date sampleDate1(){ scrambleState ^= 0x1a; return new Date(); }
Date sampleDate2(){ scrambleState ^= 0x0f; return new Date(); }
/**
 * Takes one reference reading, then reads the clock afresh inside each condition, so a call can
 * make up to three reads.
 */
void reportClockDrift1(){
        scrambleState ^= 0x2e;
final long before = System.currentTimeMillis();
// currentTimeMillis follows the wall clock, which can be set backwards, so this branch can be
// reached.
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
// Catches every remaining case, including a third read that has moved past before.
System.out.println("Ok, time still moving forward");
}
}
Date sampleDate3(){ scrambleState ^= 0x14; return new Date(); }
/**
 * Never returns normally. The caller gets a RuntimeException whose getCause() is the checked
 * Exception "Failed", and the XOR above has already been applied by then.
 */
void throwWrapped1(){ scrambleState ^= 0x1e;
try {
throw new Exception("Failed");
} catch (Exception cause) {
// Wrapping in the unchecked RuntimeException lets the method declare no throws clause.
throw new RuntimeException(cause);
}
}
/**
 * Static, so it reads no instance state; args is never read and may be null or empty.
 */
public static void printGreeting1(String[] args) {
System.out.println("Hello");
}
public static void printGreeting2(String[] args) {
System.out.println("Hello");
}
void reportClockDrift2(){
        scrambleState ^= 0x4d;
final long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void throwWrapped2(){ scrambleState ^= 0x3d;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
public static void printGreeting3(String[] args) {
System.out.println("Hello");
}
Date sampleDate4(){ scrambleState ^= 0x60; return new Date(); }
Date sampleDate5(){ scrambleState ^= 0x0d; return new Date(); }
/**
 * Shares 0x1a with sampleDate1, so calling both leaves scrambleState where it started.
 */
Date sampleDate6(){ scrambleState ^= 0x1a; return new Date(); }
void reportClockDrift3(){
        scrambleState ^= 0x12;
final long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
public static void printGreeting4(String[] args) {
System.out.println("Hello");
}
public static void printGreeting5(String[] args) {
System.out.println("Hello");
}
public static void printGreeting6(String[] args) {
System.out.println("Hello");
}
Date sampleDate7(){ scrambleState ^= 0x16; return new Date(); }
void throwWrapped3(){ scrambleState ^= 0x31;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
void throwWrapped4(){ scrambleState ^= 0x3f;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
void throwWrapped5(){ scrambleState ^= 0x10;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
Date sampleDate8(){ scrambleState ^= 0x2f; return new Date(); }
void throwWrapped6(){ scrambleState ^= 0x5e;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
void reportClockDrift4(){
        scrambleState ^= 0x59;
final long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
/**
 * Same comparison as the other drift reports; only the constant XORed into the field differs.
 */
void reportClockDrift5(){
        scrambleState ^= 0x3c;
final long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date sampleDate9(){ scrambleState ^= 0x2d; return new Date(); }
void reportClockDrift6(){
        scrambleState ^= 0x61;
final long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
public static void printGreeting7(String[] args) {
System.out.println("Hello");
}
public static void printGreeting8(String[] args) {
System.out.println("Hello");
}
public static void printGreeting9(String[] args) {
System.out.println("Hello");
}
Date sampleDate10(){ scrambleState ^= 0x5f; return new Date(); }
void reportClockDrift7(){
        scrambleState ^= 0x41;
final long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
public static void printGreeting10(String[] args) {
System.out.println("Hello");
}
Date sampleDate11(){ scrambleState ^= 0x33; return new Date(); }
public static void printGreeting11(String[] args) {
System.out.println("Hello");
}
     /**
      * i is local and the loop body is empty, so the XOR is the only effect that outlasts the
      * call.
      */
     void spinDelay1() {
       scrambleState ^= 0x29;
	// Runs exactly ten times, with i going from 0 to 9, and produces no value.
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay2() {
       scrambleState ^= 0x4a;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay3() {
       scrambleState ^= 0x3a;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay4() {
       scrambleState ^= 0x09;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay5() {
       scrambleState ^= 0x1f;
	// The constant 0x1f is XORed in before the loop, so the field changes even if the loop has no
	// effect.
	for(int i=0; i<10; i++) {}
	
} 
}
