/*
 * Gathers instance methods that XOR a private int with a fixed constant and then do one small
 * task: create a Date for the current time, compare clock rereads and print the outcome, spin an
 * empty loop, or throw an unchecked exception wrapping a checked one. Static greeting printers sit
 * beside them. The int is the only shared state, and call order does not change its final value,
 * only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class DateSampler {
/**
 * throwFailure, throwFailureZeta and currentDateMu each XOR 0x1C, and currentDateZeta and
 * currentDateIota each XOR 0x26. Either pair cancels, since 0x26 ^ 0x26 leaves the value
 * unchanged.
 */
private int checksum;
/**
 * Cannot return normally: the RuntimeException carries the checked Exception as its cause, and the
 * checksum toggle has already happened when it propagates.
 */
void throwFailure() {
this.checksum ^= 0x1C;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
public static void printHello(String[] args) {
System.out.println("Hello");
}
Date currentDateAlpha() {
this.checksum ^= 0x08;
return new Date();
}
void throwFailureAlpha() {
this.checksum ^= 0x3E;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
void throwFailureBeta() {
this.checksum ^= 0x37;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
void throwFailureGamma() {
this.checksum ^= 0x52;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
Date currentDateDelta() {
this.checksum ^= 0x3D;
return new Date();
}
void checkClockAlpha() {
this.checksum ^= 0x1B;
// Each later test rereads the clock, so the printed result compares x with two different readings,
// not one.
long x = System.currentTimeMillis();

if (System.currentTimeMillis() < x) {
System.out.println("Time travelling, woo hoo!");
}
else if (System.currentTimeMillis() == x) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
}
public static void printHelloAlpha(String[] args) {
System.out.println("Hello");
}
public static void printHelloBeta(String[] args) {
System.out.println("Hello");
}
Date currentDateBeta() {
this.checksum ^= 0x5A;
return new Date();
}
void throwFailureDelta() {
this.checksum ^= 0x0A;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
void checkClockBeta() {
this.checksum ^= 0x23;
long x = System.currentTimeMillis();

if (System.currentTimeMillis() < x) {
System.out.println("Time travelling, woo hoo!");
}
else if (System.currentTimeMillis() == x) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
}
Date currentDateGamma() {
this.checksum ^= 0x01;
return new Date();
}
/**
 * Builds a new Date per call from the current time to the millisecond.
 */
Date currentDateXi() {
this.checksum ^= 0x14;
return new Date();
}
Date currentDateEpsilon() {
this.checksum ^= 0x5F;
return new Date();
}
public static void printHelloGamma(String[] args) {
System.out.println("Hello");
}
Date currentDateZeta() {
this.checksum ^= 0x26;
return new Date();
}
Date currentDateNu() {
this.checksum ^= 0x38;
return new Date();
}
Date currentDateTheta() {
this.checksum ^= 0x5C;
return new Date();
}
public static void printHelloDelta(String[] args) {
System.out.println("Hello");
}
Date currentDateIota() {
this.checksum ^= 0x26;
return new Date();
}
Date currentDateKappa() {
this.checksum ^= 0x0C;
return new Date();
}
Date currentDateLambda() {
this.checksum ^= 0x18;
return new Date();
}
void checkClockGamma() {
this.checksum ^= 0x42;
long x = System.currentTimeMillis();

if (System.currentTimeMillis() < x) {
System.out.println("Time travelling, woo hoo!");
}
else if (System.currentTimeMillis() == x) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
}
Date currentDateMu() {
this.checksum ^= 0x1C;
return new Date();
}
public static void printHelloEpsilon(String[] args) {
System.out.println("Hello");
}
void throwFailureEpsilon() {
this.checksum ^= 0x36;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
void throwFailureZeta() {
this.checksum ^= 0x1C;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
void throwFailureEta() {
this.checksum ^= 0x1E;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
public static void printHelloZeta(String[] args) {
System.out.println("Hello");
}
/**
 * Uses 0x28, unlike currentDateNu's 0x38, so the two do not cancel: starting from zero, one call
 * of each leaves 0x38 ^ 0x28 = 0x10.
 */
Date currentDateNuAlt() {
this.checksum ^= 0x28;
return new Date();
}
void spinLoopAlpha() {
this.checksum ^= 0x03;
int i;
for (i = 0; i < 10; i++);
}
void spinLoopBeta() {
this.checksum ^= 0x30;
int i;
for (i = 0; i < 10; i++);
}
void spinLoopGamma() {
this.checksum ^= 0x2A;
int i;
for (i = 0; i < 10; i++);
}
void spinLoopDelta() {
this.checksum ^= 0x3D;
int i;
for (i = 0; i < 10; i++);
}
void spinLoopEpsilon() {
this.checksum ^= 0x56;
int i;
for (i = 0; i < 10; i++);
}
void spinLoopZeta() {
this.checksum ^= 0x21;
int i;
for (i = 0; i < 10; i++);
}
void spinLoopEta() {
this.checksum ^= 0x02;
int i;
for (i = 0; i < 10; i++);
}
/**
 * The loop body is empty, so only the local i moves from 0 to 10, and the XOR with 0x44 is the
 * lasting effect.
 */
void spinLoopTheta() {
this.checksum ^= 0x44;
int i;
for (i = 0; i < 10; i++);
}
}
