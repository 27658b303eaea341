/*
 * Collects price paths for one slot, each pairing a price with the steps that reach it through an
 * object graph. addPricePath copies the step list and skips duplicates, using the equality defined
 * by the nested classes. toString renders the public metadata and every chain as indented JSON via
 * toJson.
 */
package com.bravevan.supplier.gromore;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class PriceEntity {

    // 存储所有路径
    public final List<PricePathChain> allPathChains = Collections.synchronizedList(new ArrayList<>());

    public double highestPrice;
    public String slotId;
    public String pluginVersion;
    public String rootObjectClassPath;


    /**
     * Any exception, such as org.json rejecting a NaN or infinite price, yields an empty object,
     * so one bad chain does not break the whole dump. A null index or tag is simply left out,
     * because put with a null value removes the key.
     */
    private static JSONObject toJson(PricePathChain pathChain) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("price", pathChain.price);

            // 解析路径
            JSONArray pathArray = new JSONArray();
            for (PathStep step : pathChain.steps) {
                JSONObject stepJson = new JSONObject();
                stepJson.put("classPath", step.classPath);
                stepJson.put("fieldType", step.fieldType);
                stepJson.put("fieldName", step.fieldName);
                stepJson.put("index", step.index);
                stepJson.put("tag", step.tag);
                stepJson.put("level", step.level);
                pathArray.put(stepJson);
            }
            jsonObject.put("steps", pathArray);
            return jsonObject;
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public synchronized void addPricePath(List<PathStep> path, double price) {
        // This is a shallow copy. Later changes to the caller's list do not affect the stored
        // chain, but the PathStep objects themselves are shared.
        PricePathChain pathChain = new PricePathChain(price, new ArrayList<>(path));
        // The duplicate test uses PricePathChain.equals. With a chain priced 12.3 already stored,
        // a chain with equal steps priced 12.3004 is within 0.001 and is not added.
        if (!allPathChains.contains(pathChain)) allPathChains.add(pathChain);
    }

    @NonNull
    @Override
    public String toString() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("highestPrice", highestPrice);
            jsonObject.put("slotId", slotId);
            jsonObject.put("pluginVersion", pluginVersion);
            // The key is spelled rootObjectClasspath, with a lowercase p unlike the field, and
            // readers of this JSON must use that spelling.
            jsonObject.put("rootObjectClasspath", rootObjectClassPath);
            // 解析全部路径
            JSONArray allPathsArray = new JSONArray();
            // Copying the synchronized list takes the snapshot under its lock, so this loop cannot
            // fail from a concurrent addPricePath.
            for (PricePathChain chain : new ArrayList<>(allPathChains)) {
                allPathsArray.put(toJson(chain));
            }
            jsonObject.put("allPathChains", allPathsArray);
            return jsonObject.toString(2);
        } catch (Exception e) {
            // Reached when, for example, highestPrice is NaN, which put rejects.
            return super.toString();
        }
    }

    public static class PricePathChain {

        public double price;
        public List<PathStep> steps;

        public PricePathChain(double price, List<PathStep> path) {
            this.price = price;
            this.steps = path;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PricePathChain that = (PricePathChain) o;
            return Math.abs(that.price - price) < 0.001 && Objects.equals(steps, that.steps);
        }

        @Override
        public int hashCode() {
            return Objects.hash(price, steps);
        }

        @NonNull
        @Override
        public String toString() {
            return "{" +
                    "price=" + price +
                    ", path=" + steps +
                    '}';
        }
    }

    /**
     * Equality and hashing cover every field except tag. Steps that differ only in tag are
     * therefore equal, and a chain containing either one counts as a duplicate.
     */
    public static class PathStep {
        public String classPath;
        public String fieldType;
        public String fieldName;
        public Integer index;
        public String tag;
        public int level;

        public PathStep(String classPath, String fieldType, String fieldName, Integer index, String tag, int level) {
            this.classPath = classPath;
            this.fieldType = fieldType;
            this.fieldName = fieldName;
            this.index = index;
            this.tag = tag;
            this.level = level;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PathStep pathStep = (PathStep) o;
            return Objects.equals(classPath, pathStep.classPath) &&
                    Objects.equals(fieldType, pathStep.fieldType) &&
                    Objects.equals(fieldName, pathStep.fieldName) &&
                    Objects.equals(index, pathStep.index) &&
                    level == pathStep.level; // Include level in equals
        }

        @Override
        public int hashCode() {
            return Objects.hash(classPath, fieldType, fieldName, index, level); // Include level in hashCode
        }

        @NonNull
        @Override
        public String toString() {
            return "{" +
                    "classPath='" + classPath + '\'' +
                    ", fieldType='" + fieldType + '\'' +
                    ", fieldName='" + fieldName + '\'' +
                    ", index=" + index +
                    ", tag='" + tag + '\'' +
                    ", level=" + level +
                    '}';
        }
    }

}
