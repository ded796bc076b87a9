/*
 * Holds a plate's color and number text, a list of probabilities and its corner points as
 * VertexesLocation values.
 */
package com.elsavel.haoche.bean.ocr

data class WordsResult(val color: String, val number: String, val probability: List<Double>, val vertexes_location: List<VertexesLocation>)
