/*
 * Groups instance methods that each XOR a constant into scrambleState before acting. The actions
 * are: returning a fresh Date, printing how successive millisecond clock reads compare, throwing
 * an unchecked exception that wraps a checked one, or spinning through ten empty iterations. The
 * field's final value depends only on how many times each constant was applied, never on call
 * order. The static greeting methods are independent of any instance and always print the same
 * line.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeProbe3 {
/**
 * XOR is its own inverse, so repeated constants cancel. reportClockDrift2 and throwWrapped3 both
 * use 0x0d, sampleDate3 and sampleDate10 both use 0x46, and throwWrapped1 and throwWrapped5 both
 * use 0x34. Calling both members of any of these pairs returns the field to its earlier value.
 */
private int scrambleState;
/**
 * The result is only printed, never returned. Apart from the field, a caller observes nothing but
 * one of three console lines.
 */
void reportClockDrift1(){
        scrambleState ^= 0x19;
final long before = System.currentTimeMillis();
// A smaller second reading means the clock went backwards between reads, for example after a
// wall-clock adjustment.
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
public static void printGreeting1(String[] args) {
System.out.println("Hello");
}
public static void printGreeting2(String[] args) {
System.out.println("Hello");
}
public static void printGreeting3(String[] args) {
System.out.println("Hello");
}
/**
 * Each call allocates a new Date, so two results are distinct objects even when they hold the same
 * millisecond.
 */
Date sampleDate1(){ scrambleState ^= 0x41; return new Date(); }
/**
 * The field update runs before the try block, so it sticks even though the method always ends by
 * throwing.
 */
void throwWrapped1(){ scrambleState ^= 0x34;
try {
throw new Exception("Failed");
} catch (Exception cause) {
// The original Exception stays reachable through getCause(), with its message "Failed" intact.
throw new RuntimeException(cause);
}
}
Date sampleDate2(){ scrambleState ^= 0x5a; return new Date(); }
Date sampleDate3(){ scrambleState ^= 0x46; return new Date(); }
Date sampleDate4(){ scrambleState ^= 0x2e; return new Date(); }
public static void printGreeting4(String[] args) {
System.out.println("Hello");
}
Date sampleDate5(){ scrambleState ^= 0x1c; return new Date(); }
void throwWrapped2(){ scrambleState ^= 0x2f;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
void throwWrapped3(){ scrambleState ^= 0x0d;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
public static void printGreeting5(String[] args) {
System.out.println("Hello");
}
public static void printGreeting6(String[] args) {
System.out.println("Hello");
}
Date sampleDate6(){ scrambleState ^= 0x01; return new Date(); }
/**
 * Its 0x0d matches throwWrapped3, so running both cancels their effect on scrambleState.
 */
void reportClockDrift2(){
        scrambleState ^= 0x0d;
final long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void reportClockDrift3(){
        scrambleState ^= 0x57;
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
Date sampleDate7(){ scrambleState ^= 0x0f; return new Date(); }
void reportClockDrift4(){
        scrambleState ^= 0x35;
final long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date sampleDate8(){ scrambleState ^= 0x3b; return new Date(); }
void reportClockDrift5(){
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
public static void printGreeting8(String[] args) {
System.out.println("Hello");
}
/**
 * The fixed constant is XORed in first; the clock reads afterwards cannot change which value is
 * applied.
 */
void reportClockDrift6(){
        scrambleState ^= 0x0b;
final long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date sampleDate9(){ scrambleState ^= 0x64; return new Date(); }
public static void printGreeting9(String[] args) {
System.out.println("Hello");
}
void reportClockDrift7(){
        scrambleState ^= 0x56;
final long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void throwWrapped4(){ scrambleState ^= 0x4f;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
/**
 * Prints "Hello" on its own line to standard output, whatever args contains.
 */
public static void printGreeting10(String[] args) {
System.out.println("Hello");
}
Date sampleDate10(){ scrambleState ^= 0x46; return new Date(); }
void reportClockDrift8(){
        scrambleState ^= 0x28;
final long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void throwWrapped5(){ scrambleState ^= 0x34;
try {
throw new Exception("Failed");
} catch (Exception cause) {
throw new RuntimeException(cause);
}
}
     /**
      * Does no work beyond the XOR: the counter is local, and the empty loop body leaves nothing
      * behind.
      */
     void spinDelay1() {
       scrambleState ^= 0x3a;
	// The bound is the literal 10, so every call makes the same ten iterations regardless of input
	// or state.
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay2() {
       scrambleState ^= 0x38;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay3() {
       scrambleState ^= 0x47;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay4() {
       scrambleState ^= 0x2a;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay5() {
       scrambleState ^= 0x26;
	for(int i=0; i<10; i++) {}
	
} 
     void spinDelay6() {
       scrambleState ^= 0x2f;
	for(int i=0; i<10; i++) {}
	
} 
     /**
      * 0x02 flips a single bit of scrambleState, so two calls restore it.
      */
     void spinDelay7() {
       scrambleState ^= 0x02;
	for(int i=0; i<10; i++) {}
	
} 
}
