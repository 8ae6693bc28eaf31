package app.home.compose
